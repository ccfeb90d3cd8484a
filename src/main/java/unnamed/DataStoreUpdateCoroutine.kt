package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref

/**
 * Reads the stored data and its version; if the data is corrupt, writes the
 * current data back and takes the version of that write.
 */
suspend fun readDataAndVersion(dataRef: ValueRef, store: StoreEngine, versionRef: Ref.IntRef): Any {
    try {
        // If this read throws CorruptionException, dataRef keeps its previous value, and that
        // value is what gets written back.
        dataRef.value = (store.connection.value as StorageConnection).readScope(ReadBlock(3, null))
        versionRef.element = (store.versionCounter().getVersion() as Number).toInt()
    } catch (e: CorruptionException) {
        // The version returned by the write replaces the counter's version.
        versionRef.element = (store.writeData(dataRef.value, true) as Number).toInt()
    }
    return UnitValue.INSTANCE
}

/**
 * Applies the transform to the current data in the given context and writes
 * the result if it differs from what was stored.
 */
suspend fun transformData(store: StoreEngine, context: ExecutionContext, transform: TransformFunction): Any? {
    val current = store.readState(true) as DataState
    val transformed = CoroutineCalls.switchContext(context, TransformBlock(transform, current, null, 11))
    // The stored value must still match the hash taken when it was read.
    check((current.value?.hashCode() ?: 0) == current.valueHash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // Compared with equals, so a transform that returns an equal value causes no write.
    if (current.value != transformed) {
        store.writeData(transformed, true)
    }
    return transformed
}
