package unnamed;

/** An object that lives on one thread (its thread controller's): changes to it assert that thread. */
public class ThreadBoundObject {
    public final ThreadController threadController;

    public ThreadBoundObject(ThreadController threadController) {
        this.threadController = threadController;
    }

    public final ThreadController getThreadController() {
        return threadController;
    }

    /** Throws IllegalStateException when called off the object's thread. */
    public final void assertThread() {
        threadController.checkThread();
    }
}
