package unnamed;

/** The forecast panel's handler set by the scene switch tap: refreshes the scene context. */
public final class PanelCallback implements Runnable {
    public final LandscapeScreenContext context;

    public PanelCallback(LandscapeScreenContext context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.refresh();
    }
}
