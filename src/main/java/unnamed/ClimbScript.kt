package unnamed

/**
 * The cat climbs the tree (its climb clip, from where ArenaScriptAction2 3 put it on the tree lane),
 * comes back down to the ground, and its life goes on. onTop (ArenaCallback kind 0, which has no
 * script of its own) is kept and not run.
 */
class ClimbScript(val onTop: Script) : ScriptArenaActor("climb") {
    override fun onBegin() {
        Script.enqueueScript(this, SpineAnimationAction("climb"))
        enqueueCallback { getActor().setWorldY(0f) }
        playScene(Float.NaN, false)
    }
}
