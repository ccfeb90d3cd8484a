package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

/**
 * An animated float (Compose's Animatable as the predictive-back copy BackProgressCoroutine uses
 * it): snapTo sets the value at once, with no animation; animateTo moves it along a MotionSpec.
 */
class AnimatedValue(var value: Float) {
    /** Animatable's state, its target and running flag, as TimeoutCollector's animation step uses them (the float copy does not). */
    lateinit var state: AnimationStateHolder
    val converter: MultiRoleHolder get() = state.typeConverter
    val target: MutableState<Any?> = mutableStateOf(null)
    val running: MutableState<Boolean> = mutableStateOf(false)

    /** Animatable's endAnimation: the velocity is reset and the animation no longer runs. */
    fun endAnimation() {
        state.animation.reset()
        state.finishedTimeNanos = Long.MIN_VALUE
        state.isRunning = false
        running.value = false
    }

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
