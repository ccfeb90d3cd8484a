package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock

/**
 * The body of AsyncSlot.launch (kind 3, the only kind): Compose's MutatorMutex.mutate at one
 * priority. The new caller's job becomes the slot's pending mutator and cancels the one before it;
 * the block then runs under the slot's mutex, and the slot is cleared if it still holds this job.
 */
class AsyncBlock(
    val slot: AsyncSlot,
    val block: ActionHandler,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext.job
        (slot.pending.getAndSet(job) as Job?)?.cancel()
        return slot.scope.withLock {
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(it) }
            } finally {
                slot.pending.compareAndSet(job, null)
            }
        }
    }
}
