package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope with its own job (on the main thread unless another context is given); close() cancels it. */
class JobScope(context: CoroutineContext?, job: Job?, mask: Int) : CoroutineScope, AutoCloseable {
    /** The job's outcome (1: done), as the load-more result reads it. */
    @JvmField
    var status = 0
    /** The job's state as the organizer's showcase reads it (2: failed). */
    @JvmField
    var state = 0

    fun isLoaded(): Boolean = status == 1
    override val coroutineContext: CoroutineContext = (job ?: SupervisorJob()) + (context ?: Dispatchers.Main)

    override fun close() {
        coroutineContext.cancel()
    }
}
