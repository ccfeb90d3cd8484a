package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A runnable by kind: 8 resumes a delayed continuation with Unit on the dispatcher's thread,
 * without dispatching again (kotlinx's ResumeUndispatchedRunnable).
 */
public final class ResumeRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;
    public final boolean flag;

    public ResumeRunnable(Object owner, int kind, Object value, boolean flag) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            ((CancellableContinuation) this.value).resumeUndispatched((CoroutineDispatcher) this.owner, Unit.INSTANCE);
        }
    }
}
