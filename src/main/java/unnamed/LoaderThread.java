package unnamed;

/** The thread a renderer loads on. */
public final class LoaderThread {
    public final ThreadController controller;

    public LoaderThread(ThreadController controller) {
        this.controller = controller;
    }
}
