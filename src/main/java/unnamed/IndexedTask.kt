package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * A posted task by kind: 2, the organizer scrolls to the category at the index
 * (LandscapeOrganizerCallback); 18, hands the target to the animation's channel (AnimatedFloatState).
 */
class IndexedTask private constructor(
    val kind: Int,
    val index: Int,
    val viewModel: LandscapeOrganizerViewModel?,
    val channel: Any?,
    val value: Any?,
) : SimpleAction, () -> Any? {

    constructor(index: Int, kind: Int, viewModel: LandscapeOrganizerViewModel) : this(kind, index, viewModel, null, null)

    constructor(kind: Int, channel: Any?, value: Any?) : this(kind, 0, null, channel, value)

    override operator fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            2 -> viewModel!!.scrollToCategory(index).let { Unit }
            18 -> (channel as Channel<Any?>).trySend(value)
            else -> error("kind $kind")
        }
    }
}
