package unnamed

/** The pig plays its leave clip and walks away out of view (the nearer edge); then its life brings it back. */
open class PigLeaveScript : ScriptArenaActor("pig_leave") {
    override fun onBegin() {
        Script.enqueueScript(this, SpineAnimationAction("pig_leave"))
        playScene(nearEdge(), false)
    }
}
