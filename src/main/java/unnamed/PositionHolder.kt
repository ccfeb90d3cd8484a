package unnamed

import androidx.compose.runtime.MutableState

/** Holds a position as one packed offset: x in the high 32 bits, y in the low 32 bits. */
interface PositionHolder {
    val positionState: MutableState<Long>
}

/** Sets the held position to [offset] (PositionWait). */
fun applyOffset(state: MutableState<Long>, offset: Long) {
    state.value = offset
}
