package unnamed

/**
 * An animated float (Compose's Animatable as the predictive-back copy BackProgressCoroutine uses
 * it): snapTo sets the value at once, with no animation.
 */
class AnimatedValue(var value: Float) {
    suspend fun snapTo(targetValue: Float) {
        value = targetValue
    }
}
