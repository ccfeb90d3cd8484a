package unnamed

/**
 * The horse trots to the fire (the go that ScriptAction2 6 gives it first), plays the scene's clip
 * there and trots back to where it stood; then its wander life goes on.
 */
open class FireScene2Script : ScriptArenaActor("fire_scene_2") {
    override fun onBegin() {
        logState()
        val from = getActor().getWorldX()
        Script.enqueueScript(this, SpineAnimationAction("fire_scene_2"))
        Script.enqueueScript(this, ScriptGoCommand(from))
        startQueue()
    }
}
