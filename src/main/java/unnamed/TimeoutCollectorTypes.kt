package unnamed

import androidx.compose.animation.core.AnimationEndReason

// What TimeoutCollector (Animatable's run-animation step) uses: the animation, its frame callback and its result.

typealias MotionVector = AnimationVector
typealias Vectors = VectorUtils
typealias AnimationEndCause = AnimationEndReason

/** Compose's Animation: its target and its value and velocity at a play time. */
interface AnimationFloat {
    val targetValue: Any?

    fun getValueFromNanos(playTimeNanos: Long): Any?

    fun getVelocityVectorFromNanos(playTimeNanos: Long): AnimationVector

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean
}

/** Compose's AnimationResult: the state the animation ended in, and why. */
class AnimationOutcome(val kind: Int, val endState: AnimationStateHolder, val endReason: AnimationEndCause)

/** A flag a callback sets. */
class BooleanHolder {
    var value = false
}

/** A frame of a running animation; kind 1 copies the frame's state into the Animatable's own state. */
class AnimationFrameCallback(
    val owner: AnimatedValue,
    val kind: Int,
    val frameState: AnimationStateHolder,
    val boundReached: BooleanHolder,
) : (AnimationStateHolder) -> Unit {
    override fun invoke(state: AnimationStateHolder) {
        val target = owner.state
        target.value.setValue(state.value.getValue())
        target.animation = VectorUtils.copy(state.animation)
        target.lastFrameTimeNanos = state.lastFrameTimeNanos
        target.finishedTimeNanos = state.finishedTimeNanos
        target.isRunning = state.isRunning
    }
}

// AnimationStateHolder (Compose's AnimationState) under the names TimeoutCollector reads.
val AnimationStateHolder.converter: MultiRoleHolder get() = typeConverter
val AnimationStateHolder.valueState: ParcelableMutableState get() = value
var AnimationStateHolder.velocity: MotionVector
    get() = animation
    set(vector) {
        animation = vector
    }
val AnimationStateHolder.lastFrameTime: Long get() = lastFrameTimeNanos
val AnimationStateHolder.running: Boolean get() = isRunning

/** A type converter's toVector (its primary) as a function. */
val MultiRoleHolder.toVector: (Any?) -> Any? get() = { value -> (primary as ActionHandler).invoke(value) }
