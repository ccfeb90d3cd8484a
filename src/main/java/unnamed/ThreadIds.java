package unnamed;

/** r is the current thread's id (TransparentObserverSnapshot keeps the thread that made it). */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long r() {
        return Thread.currentThread().getId();
    }
}
