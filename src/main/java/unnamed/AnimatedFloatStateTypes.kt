package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// What AnimatedFloatState (Compose's animateFloatAsState) uses: its Animatable, effects, target send and loop.

/** The animated float (Compose's Animatable over served animation-core) and its value as a state. */
class AnimatedFloatImpl(target: Float, converter: TwoWayConverter<Float, AnimationVector1D>, threshold: Float) {
    val animatable = Animatable(target, converter, threshold)
    @JvmField
    val valueState: ValueState = object : ValueState {
        override fun getValue(): Any? = animatable.value
    }

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        animatable.animateTo(target, spec)
    }
}

/** An effect's action (Compose's SideEffect lambda). */
fun interface SimpleAction {
    fun invoke(): Any?
}

/** Compose's SideEffect and LaunchedEffect on the tree's composer. */
object Effects {
    private val scope: CoroutineScope by lazy { MainScope() }

    /** The composer has no apply phase: the effect runs now. */
    @JvmStatic
    fun sideEffect(action: SimpleAction, composer: ComposerImpl) {
        action.invoke()
    }

    /** Starts block (a suspend lambda of scope and continuation) once, and again when key changes, cancelling the last. */
    @JvmStatic
    fun launchedEffect(block: BiHandler, composer: ComposerImpl, key: Any?) {
        val keyChanged = composer.changed(key)
        var job = composer.rememberedValue()
        if (keyChanged || job === Markers.EMPTY) {
            (job as? Job)?.cancel()
            job = scope.launch { runBlock(block, this) }
            composer.updateRememberedValue(job)
        }
    }

    private suspend fun runBlock(block: BiHandler, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(scope, continuation) }
}

/** The animation's loop (animateValueAsState's LaunchedEffect): each target taken from the channel, the newest one, is animated to, then the listener is told. */
class AnimationLoop(
    val channel: Channel<Any?>,
    val animatedFloat: AnimatedFloatImpl,
    val specState: MutableValueState,
    val listenerState: MutableValueState,
    val unused: Any?,
) : BiHandler {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        for (target in channel) {
            val newest = channel.tryReceive().getOrNull() ?: target
            @Suppress("UNCHECKED_CAST")
            animatedFloat.animateTo(newest as Float, specState.value as AnimationSpec<Float>)
            (listenerState.value as ActionHandler?)?.invoke(animatedFloat.animatable.value)
        }
    }
}
