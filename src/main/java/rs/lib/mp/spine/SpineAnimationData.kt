package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine

/**
 * The animation state data of a [SpineObject]'s skeleton: the mix times between animations and
 * the named events added to animations, over the native data at the pointer set with setCptr.
 */
class SpineAnimationData(val rendererHash: Int) {
    private var ptr = 0L

    private val native get() = RsAndroidNativeSpine.instance

    fun getCptr(): Long = ptr

    fun setCptr(value: Long) {
        ptr = value
    }

    fun isNull(): Boolean = ptr == 0L

    fun setDefaultMix(mix: Float) {
        if (ptr != 0L) native.stateDataSetDefaultMix(ptr, mix)
    }

    fun setMix(from: String, to: String, mix: Float) {
        if (ptr != 0L) native.stateDataSetMix(ptr, from, to, mix)
    }

    /** Adds the named event to the animation at the frame (30 a second). */
    fun addEvent(animation: String, frame: Int, eventName: String) {
        if (ptr != 0L) native.stateDataAddEvent(ptr, animation, SpineTrackEntry.frameToSeconds(frame), eventName)
    }
}
