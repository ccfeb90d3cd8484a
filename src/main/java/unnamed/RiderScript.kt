package unnamed

/** The rider crosses the arena on a way picked by setup(). */
class RiderScript : ScriptArenaActor("rider") {
    var arenaKind: Any = ArenaKind.ROAD

    fun setup() {
        arenaKind = if (GameGlobals.random.nextBoolean()) ArenaKind.ROAD else ArenaKind.GRASS
    }
}
