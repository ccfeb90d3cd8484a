package unnamed

/** A passer-by strolls along the street: it looks around (its stroll clip), then walks off out of view. */
open class PasserbyStrollScript : ScriptArenaActor("passerby_stroll") {
    override fun onBegin() {
        Script.enqueueScript(this, SpineAnimationAction("passerby_stroll"))
        playScene(nearEdge(), false)
    }
}
