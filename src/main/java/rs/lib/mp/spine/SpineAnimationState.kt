package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine

/**
 * The animation state of a [SpineObject]: its tracks and what plays on them, over the native state
 * at the pointer set with setCptr. While the pointer is 0 (not loaded) every call returns a null
 * entry ([SpineTrackEntry.isNull]) and changes nothing.
 */
class SpineAnimationState(val rendererHash: Int) {
    private var ptr = 0L

    private val native get() = RsAndroidNativeSpine.instance

    fun getCptr(): Long = ptr

    fun setCptr(value: Long) {
        ptr = value
    }

    fun isNull(): Boolean = ptr == 0L

    /** Plays the animation at once on the track, dropping what was queued there. */
    fun setAnimation(trackIndex: Int, name: String, loop: Boolean): SpineTrackEntry =
        SpineTrackEntry.wrap(if (ptr == 0L) 0L else native.stateSetAnimation(ptr, trackIndex, name, loop))

    /** Queues the animation after the track's last entry; delay <= 0 starts it when that one ends. */
    fun addAnimation(trackIndex: Int, name: String, loop: Boolean, delay: Float): SpineTrackEntry =
        SpineTrackEntry.wrap(if (ptr == 0L) 0L else native.stateAddAnimation(ptr, trackIndex, name, loop, delay))

    /** Mixes the track out to the empty animation over mixDuration seconds. */
    fun setEmptyAnimation(trackIndex: Int, mixDuration: Float): SpineTrackEntry =
        SpineTrackEntry.wrap(if (ptr == 0L) 0L else native.stateSetEmptyAnimation(ptr, trackIndex, mixDuration))

    fun addEmptyAnimation(trackIndex: Int, mixDuration: Float, delay: Float): SpineTrackEntry =
        SpineTrackEntry.wrap(if (ptr == 0L) 0L else native.stateAddEmptyAnimation(ptr, trackIndex, mixDuration, delay))

    fun setEmptyAnimations(mixDuration: Float) {
        if (ptr != 0L) native.stateSetEmptyAnimations(ptr, mixDuration)
    }

    fun clearTrack(trackIndex: Int) {
        if (ptr != 0L) native.stateClearTrack(ptr, trackIndex)
    }

    fun clearTracks() {
        if (ptr != 0L) native.stateClearTracks(ptr)
    }

    fun hasAnimation(name: String): Boolean = ptr != 0L && native.stateHasAnimation(ptr, name)

    /** The named animation's duration in seconds. */
    fun getAnimationDuration(name: String): Float = if (ptr == 0L) 0f else native.stateGetAnimationDuration(ptr, name)

    /** The track's current entry, or null. */
    fun getCurrent(trackIndex: Int): SpineTrackEntry? {
        if (ptr == 0L) return null
        val entry = native.stateGetCurrent(ptr, trackIndex)
        return if (entry == 0L) null else SpineTrackEntry.wrap(entry)
    }

    fun getTrackCount(): Int = if (ptr == 0L) 0 else native.stateGetTrackCount(ptr)
}
