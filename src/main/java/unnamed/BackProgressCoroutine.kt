/*
 * Reads the back gesture's progress, passes it through the default easing curve and snaps the
 * owning animated value straight to the eased result.
 */
package unnamed

import android.window.BackEvent

class BackProgressCoroutine(owner: AnimatedValue, backEvent: BackEvent) {
    private val owner: AnimatedValue = owner
    private val event: BackEvent = backEvent

    suspend fun run() {
        val progress: Float = event.progress
        val easeOutValue: Float = ProgressEasing.DEFAULT.transform(progress)
        val easedProgress: Float = easeOutValue
        owner.snapTo(easedProgress)
    }
}
