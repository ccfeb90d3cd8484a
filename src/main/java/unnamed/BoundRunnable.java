package unnamed;

/** A Runnable bound to two values, by kind: 26 writes a TrackingTracer's non-fatal exception. */
public final class BoundRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BoundRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 26) {
            Errors.noWhenBranchMatched();
            return;
        }
        ((TrackingTracer) owner).crashReporter.write((Throwable) value);
    }
}
