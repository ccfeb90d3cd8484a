package unnamed;

/** A callback due after a timeout; run(canceled) tells whether it was canceled before. */
public abstract class TimedCallback {
    public final long timeoutMs;

    public TimedCallback(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public abstract void run(boolean canceled);
}
