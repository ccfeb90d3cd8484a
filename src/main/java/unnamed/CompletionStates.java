package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

/** Coroutine completion states. */
public final class CompletionStates {
    private CompletionStates() {
    }

    /** The state as a result to resume with: a failure for an exceptional completion. */
    public static Object O(Object state) {
        if (state instanceof CompletedExceptionally) {
            return ResultKt.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}
