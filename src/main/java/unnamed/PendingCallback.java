package unnamed;

/** Work deferred while a page is paused, run once when it resumes. */
public interface PendingCallback {
    Object invoke();
}
