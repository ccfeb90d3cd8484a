package unnamed

import rs.lib.mp.spine.TrackEvent

/* SpineAnimationAction's own fields under the names its track-event handler reads. */

val SpineAnimationAction.isLooped: Boolean get() = loop

val SpineAnimationAction.isPersistent: Boolean get() = keepAlive

val SpineAnimationAction.sounds: Array<Sound>? get() = listeners

fun SpineAnimationAction.onTrackEvent(type: Int, name: String) {
    listener?.invoke(TrackEvent(type, name))
}

fun SpineAnimationAction.onComplete() {
    onAnimationEnded()
    onComplete?.invoke(currentEntry)
}
