package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** The arena's areas an actor may be sent to, each with the actor standing in it now. */
class ArenaAreas(val arena: VillageArena) {
    val horseArea = Area(ArenaKind.ABOVE_ROAD)
    val dogArea = Area(ArenaKind.BELOW_ROAD)
    val roadArea = Area(ArenaKind.ROAD)

    inner class Area(val location: ArenaKind) {
        val kind: ArenaKind get() = location
        val groundZ: Float get() = arena.zoneFinder.find(location.id).worldZ

        /** The actor standing in this area and running a script, if any. */
        val occupant: BowlObject?
            get() = arena.actors.firstOrNull { it is BowlObject && it.zone == location.id && it.script != null } as BowlObject?
    }

    /** The passing villagers of the arena's pool. */
    class Visitors(val arena: VillageArena) {
        fun current(): BowlObject? = (arena.actorPools.npcPool as NpcPool).items.firstOrNull { it is BowlObject && it.script != null } as BowlObject?
    }
}
