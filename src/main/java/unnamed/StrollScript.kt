package unnamed

/**
 * A villager strolls along a lane picked at random; variant picks the stroll's look. It plays its
 * stroll clip where it stands, then walks off out of view, and its life goes on.
 */
class StrollScript : ScriptArenaActor("stroll") {
    var lane = ArenaKind.GRASS
    var variant = 0

    fun pickRoute() {
        lane = if (GameGlobals.random.nextBoolean()) ArenaKind.ROAD else ArenaKind.GRASS
    }

    override fun onBegin() {
        Script.enqueueScript(this, SpineAnimationAction("stroll"))
        playScene(nearEdge(), false)
    }
}
