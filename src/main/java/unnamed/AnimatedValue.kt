package unnamed

import kotlinx.coroutines.delay

/**
 * An animated float (Compose's Animatable as the predictive-back copy BackProgressCoroutine uses
 * it): snapTo sets the value at once, with no animation; animateTo moves it along a MotionSpec.
 */
class AnimatedValue(var value: Float) {
    suspend fun snapTo(targetValue: Float) {
        value = targetValue
    }

    /** Moves value to targetValue over spec's duration, one eased step a frame (16 ms). */
    suspend fun animateTo(targetValue: Float, spec: MotionSpec) {
        val start = value
        val frames = maxOf(1, spec.durationMillis / 16)
        for (frame in 1..frames) {
            delay(16L)
            value = start + (targetValue - start) * spec.easing.transform(frame.toFloat() / frames)
        }
    }
}
