package unnamed;

/** Main-thread work of the timeline screen, by kind: 2 refreshes its content. */
public final class ScreenLambda implements Runnable {
    public final RoutedScreen screen;
    public final int kind;

    public ScreenLambda(RoutedScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                screen.update();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
