/*
 * Wraps one of several deferred operations as an ObjectSupplier, and the constructor's kind picks
 * which branch invoke takes. run gives the same work an entry point with no result. Kind 0 checks
 * the owner's thread and may post a kind 1 copy, which falls to the default branch and calls
 * owner.update(). Kind 4 marks the held WeatherInfo as changed.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements ObjectSupplier {
    public final int kind;
    public final ForecastPanelController owner;

    public DeferredAction(ForecastPanelController forecastPanelController, int kind) {
        this.kind = kind;
        owner = forecastPanelController;
    }

    public WeatherInfo weatherInfo;

    /**
     * Leaves owner null; of the branches in invoke, only kind 4 works without the owner.
     */
    public DeferredAction(int kind, WeatherInfo weatherInfo, LandscapePreset shot) {
        this.kind = kind;
        owner = null;
        this.weatherInfo = weatherInfo;
    }

    /** Runs the action (as invoke), e.g. when a transition ends (RunnableTransitionListener). */
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Re-posts the update onto the thread controller when not already on its thread
                LandscapeScreenContext appContext2 = (LandscapeScreenContext) owner.context;
                if (!((ThreadControllerImpl) appContext2.getThread()).isCurrentThread()) {
                    appContext2.getRenderer().getThreadController().post(new DeferredAction(owner, 1));
                }
                return Unit.INSTANCE;
            case 4:
                weatherInfo.markChanged();
                return Unit.INSTANCE;
            default:
                owner.update();
                return Unit.INSTANCE;
        }
    }
}
