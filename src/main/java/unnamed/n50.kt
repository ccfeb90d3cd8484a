package unnamed

import kotlin.coroutines.CoroutineContext

/** Marks a context an undispatched coroutine runs in; the element is its own key. */
class n50 private constructor() : CoroutineContext.Element, CoroutineContext.Key<n50> {
    override val key: CoroutineContext.Key<*> get() = this

    companion object {
        @JvmField
        val c = n50()
    }
}
