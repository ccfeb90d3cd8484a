/*
 * Animates the owner to a scale of 1.0 when scaling up, or 0.8 otherwise, with the given motion
 * spec, and suspends until animateTo returns.
 */
package unnamed

class ScaleAnimationCoroutine {
    private val interpolator: MotionSpec
    private val isScalingUp: Boolean
    private val owner: AnimatedValue

    suspend fun run() {
        val target: Float = if (isScalingUp) 1.0f else 0.8f
        owner.animateTo(target, interpolator)
    }

    constructor(owner: AnimatedValue, isScalingUp: Boolean, interpolator: MotionSpec) {
        this.owner = owner
        this.isScalingUp = isScalingUp
        this.interpolator = interpolator
    }
}
