package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/** Foundation's interaction source, its press and release, and the scroll scope, as DelayedEmitCoroutine names them. */
typealias EventSink = MutableInteractionSource
typealias TimeEvent = PressInteraction.Press
typealias TimeEventEnd = PressInteraction.Release
typealias ScrollingScope = ScrollScope

/** The delayed press job (a launched Job). */
typealias AwaitableTask = Job

suspend fun AwaitableTask.await() = join()

/** A press at a packed Offset (x in the high 32 bits, y in the low, as Compose packs it). */
fun TimeEvent(position: Long): TimeEvent =
    PressInteraction.Press(Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))

/** A scrollable's logic as DelayedEmitCoroutine calls it: the scroll distance, along its axis, of a packed offset. */
interface ScrollController {
    fun offsetFor(offset: Long): Float
}

/** The animation spec of the scroll (GUESS: Compose's default spring, as animateScrollBy takes). */
object MotionSpecs {
    fun create(): AnimSpec = spring()
}

/**
 * Per-frame step of a scroll animation: kind 2 scrolls the scope by what the value moved since the
 * last frame and adds what the scope consumed to the holder (Compose's animateScrollBy step).
 */
class ScrollStepCallback(
    private val kind: Int,
    private val holder: Any?,
    private val controller: Any?,
    private val scope: Any?,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            2 -> {
                val previous = holder as Ref.FloatRef
                previous.element += (scope as ScrollingScope).scrollBy(value - previous.element)
            }
            else -> error("kind $kind")
        }
    }
}
