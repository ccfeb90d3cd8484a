package unnamed;

/** Re-applies a ComposeViewHost's state when its source changes (0: HUD state, 1: game events, 2: overlay positions). */
public final class ComposeListener implements EventListener {
    public final ComposeViewHost host;
    public final int kind;

    public ComposeListener(ComposeViewHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        host.applyState();
    }
}
