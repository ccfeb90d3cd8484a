package unnamed

import kotlinx.coroutines.channels.Channel

/** Sends to channel when called, to wake the coroutine that waits on it. */
class ChannelListener(val channel: Channel<Unit>, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any? {
        channel.trySend(Unit)
        return Unit
    }
}
