package unnamed

import java.util.concurrent.atomic.AtomicInteger

// What CacheFlushCoroutine (Compose's Recomposer loop) uses: its frame clock, sets and frame callback.

typealias AtomicCounter = AtomicInteger

/** A frame clock (Compose's MonotonicFrameClock.withFrameNanos): runs onFrame with the next frame's time. */
interface FrameClock {
    suspend fun withFrame(onFrame: ActionHandler): Any?
}

/**
 * A hash set in androidx collection's ScatterSet layout, which CacheFlushCoroutine walks: groups of
 * eight control bytes in `metadata` (a byte below 128 marks a full slot; the last group holds one
 * slot less) over `elements`; linear probing, grown at 7/8 full.
 */
class FlatSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = emptyMetadata(7)
    var size = 0
        private set

    fun add(element: Any?): Boolean {
        if (contains(element)) return false
        if ((size + 1) * 8 > elements.size * 7) {
            val old = elements.filterIndexed { i, _ -> isFull(i) }
            elements = arrayOfNulls(elements.size * 2 + 1)
            metadata = emptyMetadata(elements.size)
            for (e in old) insert(e)
        }
        insert(element)
        size++
        return true
    }

    operator fun contains(element: Any?): Boolean {
        var i = start(element)
        repeat(elements.size) {
            if (!isFull(i)) return false
            if (elements[i] == element) return true
            i = (i + 1) % elements.size
        }
        return false
    }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
        size = 0
    }

    fun isFull(index: Int): Boolean = ((metadata[index shr 3] ushr ((index and 7) shl 3)) and 0xffL) < 128L

    private fun start(element: Any?) = ((element?.hashCode() ?: 0) and Int.MAX_VALUE) % elements.size

    private fun insert(element: Any?) {
        var i = start(element)
        while (isFull(i)) i = (i + 1) % elements.size
        elements[i] = element
        val shift = (i and 7) shl 3
        val hash7 = ((element?.hashCode() ?: 0) and 0x7f).toLong()
        metadata[i shr 3] = (metadata[i shr 3] and (0xffL shl shift).inv()) or (hash7 shl shift)
    }

    private companion object {
        fun emptyMetadata(capacity: Int) = LongArray((capacity + 8) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }
    }
}

/** A read-only Set view of a FlatSet. */
class FlatSetView(val set: FlatSet) : AbstractSet<Any?>() {
    override val size: Int get() = set.size

    override fun contains(element: Any?) = set.contains(element)

    override fun iterator(): Iterator<Any?> =
        set.elements.indices.filter { set.isFull(it) }.map { set.elements[it] }.iterator()
}

/** A frame of the recomposer's loop over its working collections: the recomposer records and applies the frame's changes. */
class FrameApplyCallback(
    val owner: CompositionHost,
    val toRecompose: FlatSet,
    val toComplete: FlatSet,
    val toApply: MutableList<Any?>,
    val toLateApply: MutableList<Any?>,
    val alreadyComposed: FlatSet,
    val toInsert: MutableList<Any?>,
    val modified: FlatSet,
    val modifiedView: Set<Any?>,
) : ActionHandler {
    override fun invoke(frameTimeNanos: Any?): Any? {
        owner.applyFrame(frameTimeNanos as Long, this)
        return Unit
    }
}

/** The recomposer's frame gate: the count of pending frame requests and the frame's waiters. */
class FrameGate {
    val pendingCount = AtomicCounter()
    val waiters = WaiterList()
}

/** Waiters, each handed to a callback once when drained (IndexedCallback 11 resumes them). */
class WaiterList {
    private val waiters = ArrayList<Any?>()

    fun add(waiter: Any?) = synchronized(waiters) { waiters.add(waiter) }

    fun drainWith(callback: ActionHandler) {
        val taken = synchronized(waiters) { ArrayList(waiters).also { waiters.clear() } }
        for (waiter in taken) callback.invoke(waiter)
    }
}

/** A movable content insert waiting for the recomposer (Compose's MovableContentStateReference pair). */
class PendingInsert
