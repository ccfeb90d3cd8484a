/*
 * Runs one fade step on a FadeState as a suspending launch block, where mode picks the animatable
 * and the tween. Mode 0 uses 75 ms linear, modes 1 and 2 use 225 ms (fast-out-slow-in and linear),
 * and the fade back out uses 150 ms linear. animateTo suspends until the target is reached or the
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Modes 0, 1 and 2 animate majorDrawable, daylightDrawable or leadingDrawable to 1;
// any other mode animates majorDrawable back to 0.
class FadeSequence(
    val state: FadeState,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> state.majorDrawable.animateTo(1.0f, tween(75, easing = LinearEasing))
            1 -> state.daylightDrawable.animateTo(1.0f, tween(225, easing = FastOutSlowInEasing))
            2 -> state.leadingDrawable.animateTo(1.0f, tween(225, easing = LinearEasing))
            else -> state.majorDrawable.animateTo(0.0f, tween(150, easing = LinearEasing))
        }
    }
}
