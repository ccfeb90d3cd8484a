package unnamed;

/**
 * Main-thread work of the full-screen alert button, by kind: 2 opens the alert after a tap (it is
 * posted before the tap is handled, so it runs after).
 */
public final class AlertButtonAction implements Runnable {
    public final FullScreenAlertButton button;
    public final int kind;

    public AlertButtonAction(FullScreenAlertButton button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                button.openAlert();
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
