package unnamed;

/** What the alarm controller runs in: its threads. */
public final class AlarmHost {
    /** The host's threads. */
    public static final class Threads {
        public final MainThreadQueue mainThread = new MainThreadQueue();

        public ThreadQueue getMainThread() {
            return mainThread;
        }
    }

    public final Threads threads = new Threads();

    public Threads getThreads() {
        return threads;
    }
}
