package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The state OffsetLambda reads (Compose's enter/exit transition node): the enter (start) and exit
 * (end) transitions, and the alignment it measures with and the one that overrides it.
 */
class DragState {
    @JvmField
    var startSlot = DragSlot()

    @JvmField
    var endSlot = DragSlot()

    @JvmField
    var measure: VideoSurface? = null

    var override: VideoSurface? = null

    /** What runs a drag (DragController), where the state is a draggable's (GestureHandler). */
    @JvmField
    var controller: Any? = null
}

/** The phases a transition passes through, in order. */
enum class DragPhase {
    PreEnter,
    Visible,
    PostExit,
}

/** An enter or exit transition, with what it does. */
class DragSlot {
    @JvmField
    var config = SlotConfig()
}

/** What a transition does: its slide, if any. */
class SlotConfig {
    @JvmField
    var anchor: AnchorConfig? = null
}

/** A slide: the handler maps a full size (an Offset) to the offset slid to (an Offset). */
class AnchorConfig(@JvmField val handler: ActionHandler?)

/** A packed size or offset handed to and from a slide's handler. */
class Offset(@JvmField val value: Long)

/** Places a size within a space (Compose's Alignment): the offset of the size, packed as two ints. */
fun interface VideoSurface {
    fun measure(size: Long, space: Long, layoutDirection: LayoutDirection): Long
}

/** An offset packed as two ints, x in the upper 32 bits (Compose's IntOffset). */
class OffsetDelta(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun add(a: Long, b: Long): Long {
            val x = (a shr 32).toInt() + (b shr 32).toInt()
            val y = a.toInt() + b.toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }
    }
}

/** Where a rectangle of one color is drawn over the whole area (a draw scope's drawRect). */
fun interface RenderTarget {
    fun drawRect(color: Long, topLeft: Long, alpha: Float, style: Any?)
}
