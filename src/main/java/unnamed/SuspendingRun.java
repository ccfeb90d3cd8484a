package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a ResumeContinuation: its suspending run, re-entered with the continuation on each
 * resumption.
 */
public interface SuspendingRun {
    Object a(Continuation continuation);
}
