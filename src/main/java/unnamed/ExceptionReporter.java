package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** What a dispatcher does when its executor rejects a task: the context's job is cancelled. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void reportRejected(CoroutineContext context, CancellationException exception) {
        JobKt.cancel(context, exception);
    }
}
