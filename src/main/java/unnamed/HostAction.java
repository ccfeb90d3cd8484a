package unnamed;

/** Kind 1: the landscape editor's host starts editing the given orientation (DeferredTask kind 6). */
public final class HostAction implements Runnable {
    public final LandscapeEditHost host;
    public final int orientation;
    public final int kind;

    public HostAction(LandscapeEditHost host, int orientation, int kind) {
        this.host = host;
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.editedOrientation = orientation;
    }
}
