package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Foundation's drag scope and anchors, as AnimatedValueCollector names them. */
typealias AnchorDragScope = AnchoredDragScope
typealias AnchorSet = DraggableAnchors<Any?>
typealias AnimSpec = AnimationSpec<Float>

/** An anchored drag's state (Compose's AnchoredDraggableState): the drag offset and the animation that settles it. */
class AnchorDragState(@JvmField val offset: FloatValue, @JvmField val animationSpec: AnimSpec)

/** A float state read as floatValue() (Compose's MutableFloatState, NaN until the anchors are known). */
class FloatValue(@JvmField var value: Float) {
    fun floatValue(): Float = value
}

/** A float captured and changed by a lambda (Kotlin's Ref.FloatRef). */
class FloatHolder {
    @JvmField
    var value = 0f
}

/** Per-frame callback of an animation: kind 0 drags the scope to the value and keeps it as the current one. */
class ValueUpdateCallback(private val kind: Int, private val scope: Any?, private val holder: Any?) :
    (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            0 -> {
                (scope as AnchorDragScope).dragTo(value, velocity)
                (holder as FloatHolder).value = value
            }
            else -> error("kind $kind")
        }
    }
}

object CoreFunctions {
    /** animation-core's animate(), called from a state machine with its continuation; may return COROUTINE_SUSPENDED. */
    @JvmStatic
    fun animate(
        initial: Float,
        target: Float,
        velocity: Float,
        spec: AnimSpec,
        block: (Float, Float) -> Unit,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? = suspend {
        androidx.compose.animation.core.animate(initial, target, velocity, spec, block)
    }.startCoroutineUninterceptedOrReturn(continuation)
}
