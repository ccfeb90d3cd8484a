package unnamed;

/**
 * Settings of the stage a landscape is shown on, as its parts read them: the stage's tick, which
 * is dispatched on every frame of the main loop with the ms since the previous frame (a Long), for
 * the parts that count time down (tick(long dt)).
 */
public final class StageSettings {
    public final BooleanSignal onTick = new BooleanSignal(false);
    /** The same signal as onTick. */
    public final BooleanSignal tickSignal = onTick;

    public StageSettings() {
        MainLoop.getInstance().onTick.add(new EventListener() {
            @Override
            public void onEvent(Object event) {
                onTick.dispatch(((MainLoop) event).deltaMs);
            }
        });
    }
}
