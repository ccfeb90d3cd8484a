package unnamed

import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.ReadScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// The pieces of DataStore's store (DataStoreImpl) that DataStoreUpdateCoroutine reads and writes
// through; the served datastore-core keeps them internal.

typealias ValueRef = ObjectHolder
typealias ExecutionContext = CoroutineContext
typealias TransformFunction = suspend (Any?) -> Any?
typealias StorageConnection = androidx.datastore.core.StorageConnection<Any?>

/** A store: its storage connection (made on first use), its version counter, its reads and writes. */
interface StoreEngine {
    /** The lazily opened StorageConnection. */
    val connection: Lazy<Any?>

    fun versionCounter(): InterProcessCoordinator

    /** Writes value and returns the new version (an Int); updateCache keeps it as the cached data. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Any?

    /** The current DataState, read under the write lock when requireLock. */
    suspend fun readState(requireLock: Boolean): Any?
}

/** Data read from a store: the value, its hash when read, and its version. */
class DataState(val value: Any?, val valueHash: Int, val version: Int)

/** A read block in a StorageConnection's read scope (kind 3, the only kind: read the data). */
class ReadBlock(val kind: Int, completion: Continuation<*>?) : suspend (ReadScope<Any?>, Boolean) -> Any? {
    override suspend fun invoke(scope: ReadScope<Any?>, locked: Boolean): Any? = scope.readData()
}

/** Runs a transform on the data read (kind 11, the only kind). */
class TransformBlock(val transform: TransformFunction, val current: DataState, completion: Continuation<*>?, val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = transform(current.value)
}

object CoroutineCalls {
    /** kotlinx's withContext. */
    suspend fun switchContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(context, block)
}
