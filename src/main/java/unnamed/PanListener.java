package unnamed;

/** Re-evaluates a LandscapeActionPanel when the landscape transform changes. */
public final class PanListener implements EventListener {
    public final LandscapeActionPanel panel;
    public final int kind;

    public PanListener(LandscapeActionPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        panel.update();
    }
}
