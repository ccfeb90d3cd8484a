package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * A far-away villager (or the Easter bunny) crosses the background: it stands at the depth of its
 * zone (its location, the grass when it has none), comes in by the edge behind it, facing a random
 * way, and walks through the scene and off it.
 */
open class BackgroundActorScript : WalkThroughScript(0, "background_actor") {
    override fun onBegin() {
        val walker = getActor() as BowlObject
        // A location the village has no zone for (the Easter bunny may draw above_road) falls back to the grass.
        val kind = walker.getLocation() as? ArenaKind
        if (kind == null || walker.arena.zoneFinder.getList().none { it.id == kind.id }) {
            walker.setLocation(ArenaKind.GRASS)
        }
        ActorLifeScript.placeInZone(walker)
        walker.setDirection(if (GameGlobals.random.nextBoolean()) 2 else 1)
        walker.setWorldX(ArenaActor.spawnWorldX(walker, Directions.opposite(walker.getDirection()), 2))
        rs.core.MpLoggerKt.log("background_actor: " + walker.name + " comes in from the " + (if (walker.getDirection() == 2) "left" else "right"))
        super.onBegin()
    }
}
