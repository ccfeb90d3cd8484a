package unnamed;

/**
 * Work the phone screen posts to the main thread, by kind: 0 after dispose, drops the parts made
 * lazily by the layout (widget, badge, side alert button, shade); 1 the debug state changed,
 * relayout; 2 after init, the first layout.
 */
public final class ScreenTask implements Runnable {
    public final BaseLandscapeScreen screen;
    public final int kind;

    public ScreenTask(BaseLandscapeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    /** The main screen's: 3 the stage was resized, lay it out. */
    public MainScreen mainScreen;
    /** The screen controller's: 0 after dispose, it stops counting frames. */
    public ScreenController controller;

    public ScreenTask(MainScreen mainScreen, int kind) {
        this((BaseLandscapeScreen) null, kind);
        this.mainScreen = mainScreen;
    }

    public ScreenTask(ScreenController controller, int kind) {
        this((BaseLandscapeScreen) null, kind);
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (controller != null) {
                    controller.owner.context.onFrame.remove(controller.listener);
                    break;
                }
                screen.widget = null;
                screen.badge = null;
                screen.sideAlertButton = null;
                screen.bottomShade = null;
                break;
            case 1:
            case 2:
                if (!screen.isDisposed()) {
                    screen.refreshLayout();
                }
                break;
            case 3:
                mainScreen.layout();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
