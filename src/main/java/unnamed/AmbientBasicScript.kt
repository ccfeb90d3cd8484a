package unnamed

/** Helpers of the ambient scripts. */
object AmbientBasicScript {
    /** The world x of the middle of the given bounds. */
    @JvmStatic
    fun toWorldX(bounds: Rectangle): Float = bounds.x + bounds.width / 2
}
