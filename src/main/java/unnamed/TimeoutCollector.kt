/*
 * Runs one animation toward source's target value within timeoutMillis and reports how it ended.
 * It converts input into the owner's starting velocity, publishes the target and the running flag,
 * and then animates a fresh state holder built from the owner's state. The frame callback can set
 * boundReached, which picks BoundReached over Finished as the end cause. owner.endAnimation runs
 * both on normal return and on cancellation, and the cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class TimeoutCollector(
    val owner: AnimatedValue,
    val input: Any?,
    val source: AnimationFloat,
    val timeoutMillis: Long,
) {
    suspend operator fun invoke(): AnimationOutcome {
        try {
            @Suppress("UNCHECKED_CAST")
            owner.state.velocity = (owner.converter.toVector as (Any?) -> Any?).invoke(input) as MotionVector
            val target = source.targetValue
            owner.target.value = target
            owner.running.value = true

            val currentState = owner.state
            val animationState = AnimationStateHolder(
                currentState.converter,
                currentState.valueState.value,
                Vectors.copy(currentState.velocity),
                currentState.lastFrameTime,
                Long.MIN_VALUE,
                currentState.running
            )
            val boundReached = BooleanHolder()
            MathUtils.animate(
                animationState,
                source,
                timeoutMillis,
                AnimationFrameCallback(owner, 1, animationState, boundReached)
            )

            val reason = if (boundReached.value) AnimationEndCause.BoundReached else AnimationEndCause.Finished
            owner.endAnimation()
            return AnimationOutcome(5, animationState, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
