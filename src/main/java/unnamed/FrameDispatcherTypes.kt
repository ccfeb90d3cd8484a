package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

// The frame clocks' helpers that FrameDispatcher (Compose's Android, broadcast and paused frame clocks) uses.

typealias ContextKey = ElementKey
typealias ContextPart = ElementContext
typealias ContextElements = ContextUtils
typealias BinaryHandler = BiHandler

/** Compose's AndroidUiDispatcher frame part: the waiters of the next frame share one choreographer callback. */
class FrameQueue(val choreographer: Choreographer) {
    val lock = Any()
    val pendingCallbacks: MutableList<Choreographer.FrameCallback> = ArrayList()
    var frameScheduled = false
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val callbacks = synchronized(lock) {
            frameScheduled = false
            ArrayList(pendingCallbacks).also { pendingCallbacks.clear() }
        }
        for (callback in callbacks) callback.doFrame(frameTimeNanos)
    }
}

/** Runs the waiter's frame function with the frame time and resumes the waiter with its result. */
class FrameResumer(
    val continuation: CancellableContinuation<Any?>,
    val dispatcher: FrameDispatcher,
    val onFrame: ActionHandler,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
    }
}

/** A cancelled frame waiter's callback leaves the queue's list (kind 0) or the choreographer (kind 1). */
class FrameCallbackRemover(val kind: Int, val owner: Any, val callback: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 0) {
            val queue = owner as FrameQueue
            synchronized(queue.lock) { queue.pendingCallbacks.remove(callback) }
        } else {
            ((owner as FrameDispatcher).target as Choreographer).removeFrameCallback(callback)
        }
    }
}

/** Told when the first waiter of a frame comes, so that it sends the frame to the broadcaster. */
fun interface FrameSource {
    fun onNewAwaiters()
}

/** A waiter of a broadcast frame. */
class FrameRequest {
    lateinit var continuation: CancellableContinuation<Any?>
    lateinit var onFrame: ActionHandler
}

/** Compose's BroadcastFrameClock: keeps the waiters until a frame is sent. */
class FrameBroadcaster {
    private val lock = Any()
    private val requests = ArrayList<FrameRequest>()

    fun register(request: FrameRequest, source: FrameSource): DisposableHandle {
        val first = synchronized(lock) {
            requests.add(request)
            requests.size == 1
        }
        if (first) source.onNewAwaiters()
        return DisposableHandle { synchronized(lock) { requests.remove(request) } }
    }
}

/** Disposes a waiter's registration when the waiter is cancelled. */
class RegistrationDisposer(val registration: DisposableHandle, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = registration.dispose()
}

/** Compose's Latch: while closed, waiters are kept. */
class Gate(val kind: Int, private val open: Boolean) {
    val lock = Any()
    val waiters: MutableList<Any?> = ArrayList()

    fun isOpen(): Boolean = synchronized(lock) { open }
}

/** A cancelled gate waiter leaves the gate's list. */
class WaiterRemover(val kind: Int, val gate: Gate, val continuation: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(gate.lock) { gate.waiters.remove(continuation) }
    }
}
