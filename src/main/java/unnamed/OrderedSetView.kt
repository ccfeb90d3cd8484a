package unnamed

import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

/** The continuation a restricted suspend lambda is created for (kotlin's Continuation). */
typealias Continuation2 = Continuation<Any?>

/** The scope a sequence builder's lambda runs in (kotlin's SequenceScope). */
typealias SequenceBuilder = SequenceScope<Any?>

/** SequenceScope.yield with the caller's continuation: suspends until the next element is asked for. */
fun SequenceBuilder.emit(continuation: Continuation<*>, value: Any?): Any? =
    JsonUtils.yieldValue(this, value, continuation)

/**
 * An ordered set's storage (androidx collection's OrderedScatterSet): the elements, and a link word
 * each holding the previous index in bits 0 to 30 and the next in bits 31 to 61; head is the first.
 */
class OrderedSet(@JvmField val elements: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)

/** A set view over an ordered set. */
class OrderedSetView(@JvmField val set: OrderedSet)

/** Where an iteration stands: the index of the element last handed out. */
class IndexCursor {
    @JvmField
    var index = -1
}
