package rs.lib.mp.spine

/**
 * One event of a Spine track entry, as its onEvent listeners receive it. type follows spine-cpp:
 * 0 start, 1 interrupt, 2 end, 3 dispose, 4 complete, 5 a named event of the animation; name is
 * the named event's name, "" for the others.
 */
class TrackEvent(val type: Int, val name: String) {

    override fun toString(): String = if (type == EVENT) "TrackEvent(event \"$name\")" else "TrackEvent(type=$type)"

    companion object {
        const val START = 0
        const val INTERRUPT = 1
        const val END = 2
        const val DISPOSE = 3
        const val COMPLETE = 4
        const val EVENT = 5
    }
}
