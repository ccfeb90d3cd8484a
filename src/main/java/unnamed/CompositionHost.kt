package unnamed

/**
 * A composition that movable content moves between (Compose's ControlledComposition:
 * MovableContentOperation readies the content), and the recomposer's loop state that
 * CacheFlushCoroutine runs its frames over (Compose's Recomposer).
 */
interface CompositionHost {
    /** Readies the content's state before it moves. */
    fun prepareContent(reference: ContentReference)

    val lock: Any
    val frameGate: FrameGate
    val pendingInserts: MutableList<Any?>

    /** Suspends until there is work to do. */
    suspend fun awaitWork()

    fun shouldKeepRunning(): Boolean

    /** Records and applies a frame's changes, with the frame's working collections. */
    fun applyFrame(frameTimeNanos: Long, frame: FrameApplyCallback)

    fun finishFrame()

    /** Keeps a composition whose changes failed. */
    fun recordFailed(composition: ChangeTracker)
}
