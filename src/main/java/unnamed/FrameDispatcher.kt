/*
 * Suspends a coroutine until a frame arrives and passes an ActionHandler along for that frame.
 * Each instance works in one of three modes, fixed by the constructor: posting Choreographer frame
 * callbacks, registering with a FrameBroadcaster for a FrameSource, or waiting on a Gate before
 * deferring to an inner dispatcher. It also acts as a coroutine context element under the
 * frame-clock key. Every suspension installs a cancellation hook that undoes its registration, so
 * a cancelled waiter is removed from the queue, the choreographer or the gate list.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

// kind 0 waits on a choreographer, 1 on a frame source, 2 on a gate before delegating to another dispatcher
class FrameDispatcher private constructor(val kind: Int, val target: Any, val helper: Any) : ContextElement {
    /**
     * The wrapping mode does no frame work itself. It holds its own closed Gate and delegates to
     * `inner` once the gate opens.
     */
    constructor(inner: FrameDispatcher) : this(2, inner, Gate(5, false))

    constructor(choreographer: Choreographer, queue: FrameQueue) : this(0, choreographer, queue)

    constructor(source: FrameSource) : this(1, source, FrameBroadcaster())

    // Shares the queue's frame callback when it drives the same choreographer
    private suspend fun awaitChoreographerFrame(onFrame: ActionHandler): Any? {
        val queue = helper as FrameQueue
        return suspendCancellableCoroutine<Any?> { continuation ->
            val callback = FrameResumer(continuation, this, onFrame)
            // When the queue drives the same choreographer, waiters join the queue's shared list
            // under its lock. While `frameScheduled` is set, later waiters only add themselves, so
            // one posted frameCallback serves them all.
            if (queue.choreographer == target as Choreographer) {
                synchronized(queue.lock) {
                    queue.pendingCallbacks.add(callback)
                    if (!queue.frameScheduled) {
                        queue.frameScheduled = true
                        queue.choreographer.postFrameCallback(queue.frameCallback)
                    }
                }
                continuation.invokeOnCancellation(FrameCallbackRemover(0, queue, callback))
            } else {
                (target as Choreographer).postFrameCallback(callback)
                continuation.invokeOnCancellation(FrameCallbackRemover(1, this, callback))
            }
        }
    }

    override fun get(key: ContextKey): ContextPart {
        return ContextElements.get(this, key)
    }

    override fun plus(context: ContextPart): ContextPart {
        return ContextElements.plus(this, context)
    }

    override fun minusKey(key: ContextKey): ContextElement {
        return ContextElements.minusKey(this, key)
    }

    @JvmName("execute") // SuspendResumeWrapper, its continuation, re-enters it under this name
    suspend fun awaitFrame(onFrame: ActionHandler): Any? {
        return when (kind) {
            0 -> awaitChoreographerFrame(onFrame)
            1 -> suspendCancellableCoroutine<Any?> { continuation ->
                val broadcaster = helper as FrameBroadcaster
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = onFrame
                val registration = broadcaster.register(request, target as FrameSource)
                continuation.invokeOnCancellation(RegistrationDisposer(registration, 1))
            }
            else -> {
                val gate = helper as Gate
                // If the gate is already open, this does not suspend. Otherwise the continuation
                // is parked in the gate's waiter list until it is resumed or cancelled, and only
                // then is the inner dispatcher asked for a frame.
                if (!gate.isOpen()) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) {
                            @Suppress("UNCHECKED_CAST")
                            (gate.waiters as ArrayList<Any?>).add(continuation)
                        }
                        continuation.invokeOnCancellation(WaiterRemover(2, gate, continuation))
                    }
                }
                (target as FrameDispatcher).awaitFrame(onFrame)
            }
        }
    }

    /**
     * All three modes report the same key, whatever their kind.
     */
    override val key: ContextKey
        get() = CommonDefaults.frameClockKey

    override fun fold(operation: BinaryHandler, initial: Any?): Any? {
        return operation.invoke(initial, this)
    }
}
