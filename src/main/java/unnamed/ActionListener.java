package unnamed;

/** Screen listeners by kind: 0 window mode or container size changed (relayout), 1 more button clicked (shows or hides the overlay panel), 2 a status bubble was disposed. */
public final class ActionListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final BaseLandscapeScreen screen;
    public final int kind;

    public ActionListener(BaseLandscapeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        switch (kind) {
            case 0:
                screen.refreshLayout();
                break;
            case 1:
                DisplayObject overlay = screen.overlayPanel;
                if (overlay != null) {
                    overlay.setVisible(!overlay.isVisible());
                }
                break;
            case 2:
                int next = screen.pendingHudUpdates - 1;
                screen.pendingHudUpdates = next;
                if (next == 0) {
                    screen.fadeFlag.fire();
                }
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return null;
    }
}
