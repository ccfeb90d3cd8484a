/*
 * Cancellation exception whose message depends on kind: 1 gives the coroutine-scope text, and any
 * other value gives the rememberCoroutineScope text.
 */
package unnamed;

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;

public final class CompositionLeftException extends PlatformOptimizedCancellationException {
    public CompositionLeftException(int kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }
}
