package unnamed;

/**
 * The screen's window metrics: status and navigation bar heights and the banner height in pixels,
 * and the window mode (2: a window too small for the floating buttons). applyInsets tells the
 * listeners after the layout used them.
 */
public class Metrics {
    public float statusBarHeight;
    public int navigationBarHeight;
    public int bannerHeight;
    public int windowMode;
    public final EventDispatcher onInsetsApplied = new EventDispatcher(false);

    public final int getBannerHeight() {
        return bannerHeight;
    }

    public final void applyInsets() {
        onInsetsApplied.dispatch(this);
    }
}
