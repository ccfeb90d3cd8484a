package unnamed;

/** (wt3) r is the current thread's id (TransparentObserverSnapshot keeps the thread that made it). */
public final class wt3 {
    private wt3() {
    }

    public static long r() {
        return Thread.currentThread().getId();
    }
}
