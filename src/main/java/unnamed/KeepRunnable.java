package unnamed;

/** Work posted to a Keep's thread; kind 0 refreshes it while it is active. */
public final class KeepRunnable implements Runnable {
    public final Keep target;
    public final int kind;

    public KeepRunnable(Keep target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.target.isActive) {
            this.target.refresh();
        }
    }
}
