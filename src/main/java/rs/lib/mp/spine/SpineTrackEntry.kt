package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine
import unnamed.EventDispatcher

/**
 * A track entry of a Spine animation state: one animation playing (or queued) on one track, over
 * the native entry at cptr (0: no entry, e.g. an unknown animation name). onEvent gets a
 * [TrackEvent] for every event of the entry (start, interrupt, end, dispose, complete and the
 * animation's named events); onComplete gets the complete events only. There is one wrapper per
 * native entry, so listeners added through any reference to it are called. Frames count at
 * [FPS] frames a second.
 */
class SpineTrackEntry private constructor(cptr: Long) {
    var cptr: Long = cptr
        private set

    val onEvent = EventDispatcher(false)
    val onComplete = EventDispatcher(false)

    private val native get() = RsAndroidNativeSpine.instance

    private fun onNativeEvent(type: Int, name: String?) {
        val event = TrackEvent(type, name ?: "")
        onEvent.dispatch(event)
        if (type == TrackEvent.COMPLETE) {
            onComplete.dispatch(event)
        }
        if (type == TrackEvent.DISPOSE) {
            synchronized(wrappers) {
                wrappers.remove(cptr)
                cptr = 0L
            }
        }
    }

    fun isNull(): Boolean = cptr == 0L

    /** True once the runtime has let the entry go (it ended, was replaced or cleared), or for a null entry. */
    fun isDisposed(): Boolean = cptr == 0L || native.entryIsDisposed(cptr)

    /** True while the entry is its track's current one (or is mixing out of it). */
    fun isPlaying(): Boolean = cptr != 0L && native.entryIsPlaying(cptr)

    /** True once the track time has reached the animation's duration (for a loop: its first cycle). */
    fun isComplete(): Boolean = cptr != 0L && native.entryGetTrackTime(cptr) >= native.entryGetDuration(cptr)

    fun getAnimationName(): String? = if (cptr == 0L) null else native.entryGetAnimationName(cptr)

    /** The animation's duration in seconds. */
    fun getTrackDuration(): Float = if (cptr == 0L) 0f else native.entryGetDuration(cptr)

    /** How far into the current loop the entry is, from 0 to 1 (e.g. 0.25 a quarter in). */
    fun getTrackTimeNormalized(): Float {
        val duration = getTrackDuration()
        return if (duration <= 0f) 0f else (trackTime % duration) / duration
    }

    /** Seconds left until the entry's end (its duration less its track time; 0 past it). */
    fun getTrackRemainingTime(): Float = maxOf(0f, getTrackDuration() - trackTime)

    /** The time in the animation where the entry ends (or loops back): the animation's duration. */
    fun getAnimationEnd(): Float = getTrackDuration()

    /** Seconds since the entry started, scaled by its time scale. */
    var trackTime: Float
        get() = if (cptr == 0L) 0f else native.entryGetTrackTime(cptr)
        set(value) {
            if (cptr != 0L) native.entrySetTrackTime(cptr, value)
        }

    var timeScale: Float
        get() = if (cptr == 0L) 1f else native.entryGetTimeScale(cptr)
        set(value) {
            if (cptr != 0L) native.entrySetTimeScale(cptr, value)
        }

    var loop: Boolean
        get() = cptr != 0L && native.entryGetLoop(cptr)
        set(value) {
            if (cptr != 0L) native.entrySetLoop(cptr, value)
        }

    var alpha: Float
        get() = if (cptr == 0L) 0f else native.entryGetAlpha(cptr)
        set(value) {
            if (cptr != 0L) native.entrySetAlpha(cptr, value)
        }

    fun setMixDuration(value: Float) {
        if (cptr != 0L) native.entrySetMixDuration(cptr, value)
    }

    fun setReverse(value: Boolean) {
        if (cptr != 0L) native.entrySetReverse(cptr, value)
    }

    /** The animation's length in frames. */
    fun getFrameCount(): Int = secondsToFrame(getTrackDuration())

    /** The frame the pose shows. */
    fun getCurrentFrame(): Int = if (cptr == 0L) 0 else secondsToFrame(native.entryGetAnimationTime(cptr))

    /** Seeks to the frame. */
    fun setFrame(frame: Int) {
        trackTime = frameToSeconds(frame)
    }

    /** Ends the entry now. */
    fun stop() {
        if (cptr != 0L) native.entryStop(cptr)
    }

    override fun toString(): String = "SpineTrackEntry(${getAnimationName()}, time=$trackTime)"

    companion object {
        const val FPS = 30

        private val wrappers = HashMap<Long, SpineTrackEntry>()

        /** The wrapper of the native entry at cptr: the one made before, or a new one. */
        @JvmStatic
        fun wrap(cptr: Long): SpineTrackEntry {
            if (cptr == 0L) return SpineTrackEntry(0L)
            synchronized(wrappers) {
                wrappers[cptr]?.let { return it }
                val entry = SpineTrackEntry(cptr)
                wrappers[cptr] = entry
                RsAndroidNativeSpine.instance.entrySetListener(cptr) { type, name -> entry.onNativeEvent(type, name) }
                return entry
            }
        }

        fun frameToSeconds(frame: Int): Float = frame / FPS.toFloat()

        fun secondsToFrame(seconds: Float): Int = (seconds * FPS).toInt()
    }
}
