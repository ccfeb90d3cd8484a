package unnamed

import kotlin.coroutines.CoroutineContext

/** Marks a context an undispatched coroutine runs in; the element is its own key. */
class UndispatchedMarker private constructor() : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*> get() = this

    companion object {
        @JvmField
        val c = UndispatchedMarker()
    }
}
