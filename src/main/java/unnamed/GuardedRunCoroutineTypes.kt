package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

// What GuardedRunCoroutine (foundation's bring-into-view node launching its scroll animation) uses.

typealias Priority = androidx.compose.foundation.MutatePriority

/** The bring-into-view node: its waiting requests, its scroll runner and its animating and tracking flags. */
interface RandomSource {
    val pendingRequests: RequestQueue
    var isAnimating: Boolean
    val runner: ScrollRunner
    var isTracking: Boolean

    /** The packed child constraints of the item at start taking span cells (DispatchLambda's lazy-grid case). */
    fun timeAt(start: Int, span: Int): Long
}

/** The waiting bring-into-view requests: resumed together when the animation ends, or cancelled with its cause. */
class RequestQueue {
    private val waiters = ArrayList<CancellableContinuation<Unit>>()

    fun add(continuation: CancellableContinuation<Unit>) {
        waiters.add(continuation)
    }

    fun completeAll() {
        val taken = ArrayList(waiters)
        waiters.clear()
        for (waiter in taken) waiter.resume(Unit)
    }

    fun cancelAll(cause: CancellationException?) {
        val taken = ArrayList(waiters)
        waiters.clear()
        for (waiter in taken) waiter.cancel(cause)
    }
}

/** Runs a scroll block exclusively at a priority (foundation's ScrollableState.scroll). */
interface ScrollRunner {
    suspend fun run(priority: Priority, block: AnimationBlock)
}

/** The node's scroll animation state (foundation's UpdatableAnimationState): runs the block's animation. */
interface AnimationState {
    suspend fun animate(block: AnimationBlock)
}

/** The bring-into-view spec the animation follows. */
interface Scope

/** The block a scroll runner runs: the node's animation over its state, under the launching job. */
class AnimationBlock(
    val state: AnimationState,
    val owner: RandomSource,
    val scope: Scope,
    val value: Long,
    val job: Job,
) {
    suspend operator fun invoke() = state.animate(this)
}
