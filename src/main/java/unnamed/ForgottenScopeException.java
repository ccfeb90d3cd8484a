package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels the coroutines of a scope that left the composition. */
public final class ForgottenScopeException extends CancellationException {
    public ForgottenScopeException(int kind) {
        super("The coroutine scope left the composition");
    }
}
