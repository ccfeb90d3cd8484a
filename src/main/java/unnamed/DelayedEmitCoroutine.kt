/*
 * Runs one of two jobs picked by mode. Mode 0 waits for a task, then emits a time event built from
 * timeMillis followed by its matching end event. Any other mode animates from 0 to the
 * controller's offset for timeMillis, starting at zero velocity and feeding each frame to a scroll
 * step callback.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

class DelayedEmitCoroutine(
    private val source: Any?,
    private val timeMillis: Long,
    private val target: Any?,
    private val mode: Int
) {

    suspend fun run(receiver: Any?) {
        when (mode) {
            0 -> {
                val collector = target as EventSink
                (source as AwaitableTask).await()
                val start = TimeEvent(timeMillis)
                val end = TimeEventEnd(start)
                collector.emit(start)
                collector.emit(end)
            }
            else -> {
                val controller = source as ScrollController
                val offset: Float = controller.offsetFor(timeMillis)
                val holder = target as Ref.FloatRef
                val step = ScrollStepCallback(2, holder, controller, receiver as ScrollingScope)
                animate(0.0f, offset, 0.0f, MotionSpecs.create(), step)
            }
        }
    }
}
