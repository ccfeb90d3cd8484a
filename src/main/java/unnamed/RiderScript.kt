package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.gl.landscape.arena.BowlObject

/** The rider crosses the arena on a way picked by setup(): it comes in past one edge and drives out past the other. */
class RiderScript : ScriptArenaActor("rider") {
    var arenaKind: Any = ArenaKind.ROAD

    fun setup() {
        arenaKind = if (GameGlobals.random.nextBoolean()) ArenaKind.ROAD else ArenaKind.GRASS
    }

    override fun onStart() {
        val rider = getActor() as BowlObject
        rider.setLocation(arenaKind as ArenaKind)
        rider.setWorldZ(rider.arena.zoneFinder.find((arenaKind as ArenaKind).id).worldZ)
        rider.setDirection(if (GameGlobals.random.nextBoolean()) 1 else 2)
        super.onStart()
        // In past the edge behind it, out past the one it faces.
        rider.setWorldX(ArenaActor.computeEntryX(rider, if (rider.getDirection() == 2) 1 else 2, 0))
        rider.setSpawned(true)
        rs.core.MpLoggerKt.log("rider: " + rider.name + " drives in on the " + (arenaKind as ArenaKind).id + " from the " + (if (rider.getDirection() == 2) "left" else "right"))
        Script.enqueueScript(this, WalkScript(0).also { it.speed = 0.3f; it.context = rider })
        startQueue()
    }
}
