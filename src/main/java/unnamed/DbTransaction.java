package unnamed;

import java.util.ArrayList;

/** A database transaction: the hooks run after it commits or rolls back, on its own thread. */
public final class DbTransaction {
    public final Thread thread = Thread.currentThread();
    public final ArrayList postCommitHooks = new ArrayList();
    public final ArrayList postRollbackHooks = new ArrayList();

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Transaction used from another thread");
        }
    }
}
