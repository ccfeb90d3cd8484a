package unnamed;

/** Hides a LandscapeActionPanel's container once it has slid to hiddenX. */
public final class TweenListener implements EventListener {
    public final LandscapeActionPanel panel;
    public final int kind;

    public TweenListener(LandscapeActionPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        panel.container.setVisible(panel.landscapeActive);
    }
}
