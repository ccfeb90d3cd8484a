/*
 * Wraps one exclusive animation run as a coroutine block. owner.runner.run executes an
 * AnimationBlock at Priority.Default, and the launching coroutine's job is passed into that block.
 * isAnimating is true during the run. Whatever the outcome, the finally block resets isAnimating,
 * clears isTracking and hands any caught cancellation to the pending requests.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Runs the block exclusively; pending requests complete on success and are cancelled otherwise.
class GuardedRunCoroutine(
    val owner: RandomSource,
    val dispatcher: AnimationState,
    val scope: Scope,
    val i: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val c = this.owner.pendingRequests
        var cancellation: CancellationException? = null
        val job = coroutineScope.coroutineContext.job
        try {
            owner.isAnimating = true
            val runner = owner.runner
            runner.run(Priority.Default, AnimationBlock(dispatcher, owner, scope, i, job))
            c.completeAll()
        } catch (e: CancellationException) {
            // Kept as the cause for cancelAll, while failures other than cancellation leave it
            // null.
            cancellation = e
            throw e
        } finally {
            owner.isAnimating = false
            c.cancelAll(cancellation)
            owner.isTracking = false
        }
    }
}
