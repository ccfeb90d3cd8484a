/*
 * Holds an atomic pending value and a Mutex for one slot; launch wraps the slot and block in an
 * AsyncBlock and runs it through JsonUtils.execute on the caller's continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class AsyncSlot {
    public final AtomicReference<Object> pending = new AtomicReference<>(null);
    public final Mutex scope = CoroutineUtils.createScope();

    public static Object launch(AsyncSlot slot, ActionHandler block, Continuation continuation) {
        return JsonUtils.execute(new AsyncBlock(slot, block, null, 3), continuation);
    }
}
