package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
 * Collects for a flow block only in the coroutine that collects: a value emitted from another
 * coroutine, or after the collection was released, is refused.
 */
class ContextCheckingCollector(val collector: ValueCollector, val collectContext: CoroutineContext) : ValueCollector {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow emitted after its collection ended" }
        check(coroutineContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    /** Ends the collection: no value is taken after this. */
    fun releaseIntercepted() {
        released = true
    }
}
