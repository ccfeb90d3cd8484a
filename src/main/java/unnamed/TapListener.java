package unnamed;

/** Tap on the screen's panel widget: counts it and relayouts the screen. */
public final class TapListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BaseLandscapeScreen screen;
    public int taps;

    public TapListener(BaseLandscapeScreen screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object event) {
        taps++;
        screen.refreshLayout();
        return null;
    }
}
