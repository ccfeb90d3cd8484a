package unnamed

/** A villager strolls along a lane picked at random; variant picks the stroll's look. */
class StrollScript : ScriptArenaActor("stroll") {
    var lane = ArenaKind.GRASS
    var variant = 0

    fun pickRoute() {
        lane = if (GameGlobals.random.nextBoolean()) ArenaKind.ROAD else ArenaKind.GRASS
    }
}
