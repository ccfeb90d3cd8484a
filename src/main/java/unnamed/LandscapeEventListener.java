/*
 * Serves a TimeBarController in four roles chosen by kind. Kind 0 refreshes the bar on context
 * changes. Kind 1 copies the app moment into the model's moment. Kind 2 posts a TimeBarCallback to
 * the screen's thread controller. Any other kind resets the host timeline and sets the model
 * moment as the instant moment. Every kind except 0 needs the owner's host to be a
 * LandscapeScreenContext.
 */
package unnamed;

import rs.core.event.DeltaEvent;
import yo.lib.mp.model.moment.MomentController;

public final class LandscapeEventListener implements EventListener {
    public final int kind;
    public final TimeBarController owner;

    public LandscapeEventListener(TimeBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.kind;
        TimeBarController timeBarController = this.owner;
        switch (i) {
            case 0:
                DeltaEvent value = (DeltaEvent) obj;
                value.getClass();
                ContextDelta lifecycleEvent = (ContextDelta) value.delta;
                // Only a full or light change refreshes the bar; other deltas are ignored.
                if (lifecycleEvent.all || lifecycleEvent.light) {
                    timeBarController.refresh();
                    return;
                }
                return;
            case 1:
                ((Moment) obj).getClass();
                EventDispatcher eventDispatcher = timeBarController.getModel().moment.onChange;
                LandscapeEventListener landscapeEventListener = (LandscapeEventListener) timeBarController.momentListener;
                // The owner's moment listener is taken off onChange while assign copies the app
                // moment in, then added back.
                eventDispatcher.getClass();
                eventDispatcher.removeListener(landscapeEventListener);
                AppContext appContext = ((LandscapeScreenContext) timeBarController.host).appContext;
                Moment moment = ((MomentModel) appContext.momentModel).moment;
                timeBarController.getModel().moment.assign(moment);
                timeBarController.getModel().moment.onChange.addListener(landscapeEventListener);
                return;
            case 2:
                int ticks = Clock.ticks;
                ((ThreadControllerImpl) ThreadControllerHolder.get()).assertThread();
                ThreadController threadController = ((LandscapeScreenContext) timeBarController.host).getThreadController();
                TimeBarCallback callback = new TimeBarCallback(timeBarController, 2);
                ((HandlerThreadController) threadController).post(callback);
                return;
            default:
                ((Moment) obj).getClass();
                LandscapeScreenContext appContext2 = (LandscapeScreenContext) timeBarController.host;
                ((HostController) appContext2.getHost().controller).timeline.reset();
                Moment moment2 = timeBarController.getModel().moment;
                ((MomentController) appContext2.appContext.momentController).setInstantMoment(moment2);
                return;
        }
    }
}
