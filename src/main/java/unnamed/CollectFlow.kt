/*
 * Collects by kind: kind 0 hands the upstream flow a wrapping collector; any other kind runs
 * source as a suspend block on a context-checking collector, which is released in finally even
 * when the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CollectFlow(val source: Any?, val kind: Int) : ValueFlow {
    override suspend fun collect(collector: ValueCollector) {
        when (kind) {
            0 -> (source as UpstreamFlow).collect(ForwardingCollector(collector, 2))
            else -> {
                val safeCollector = ContextCheckingCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (ContextCheckingCollector) -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
