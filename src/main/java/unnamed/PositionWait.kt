package unnamed

import kotlinx.coroutines.CoroutineScope

class PositionWait constructor(
    private val owner: PositionHolder,
    private val x: Float,
    private val y: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both coordinates packed into one long: x in the high 32 bits, y in the low 32 bits
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        applyOffset(owner.positionState, offset)
    }
}
