package unnamed;

import kotlin.coroutines.Continuation;

/** A read that suspends; FileReadContinuation resumes it. */
public interface ReadOperation {
    /** The suspending read (the continuation last). */
    Object readData(Continuation continuation);

    /** Runs (or, with its own continuation, resumes) the operation's read. */
    static Object read(ReadOperation operation, Continuation continuation) {
        return operation.readData(continuation);
    }
}
