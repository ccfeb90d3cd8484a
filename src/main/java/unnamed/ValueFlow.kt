package unnamed

/** A flow of values, handed one by one to a collector. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}

/** A flow upstream of another, which collects it through a forwarding collector. */
interface UpstreamFlow : ValueFlow

/** Takes the values of a flow. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}

/** Hands each value on to the downstream collector (kind 2: unchanged, the only kind called). */
class ForwardingCollector(val collector: ValueCollector, val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
