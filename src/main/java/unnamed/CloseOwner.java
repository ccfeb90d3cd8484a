package unnamed;

/** What a CloseCallback closes: it holds the pending callback, reports a message and finishes. */
public abstract class CloseOwner {
    public TimedCallback pendingCallback;

    public abstract void report(String message);

    public abstract void finish();
}
