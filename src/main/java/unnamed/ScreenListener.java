package unnamed;

/** Listener of the screen controller, by kind: 16 counts a frame (frame ticks). */
public final class ScreenListener implements EventListener {
    public final ScreenController controller;
    public final int kind;

    public ScreenListener(ScreenController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 16:
                controller.frameCount++;
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
