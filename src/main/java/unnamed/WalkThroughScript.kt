package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The actor walks through the whole scene and leaves at the far side (kind 0: plain walk): it
 * plays its walk clip and moves along its direction at a steady pace until it is out of view on
 * the side it heads to, then it leaves the stage.
 */
open class WalkThroughScript(val kind: Int, id: String) : ScriptArenaActor(id) {
    constructor(kind: Int) : this(kind, "walk_through")

    /** World units a millisecond. */
    var pace = 0.15f

    override fun onBegin() {
        SpineActor.playAnimation(getActor() as BowlObject, 0, "walk", true, false, 0.0f, 0.0f, 216)
    }

    override fun updateTimer(dt: Long) {
        val walker = getActor() as BowlObject
        if (dt <= 0L || finishing || !running) {
            return
        }
        val sign = Directions.sign(walker.getDirection())
        val exitX = ArenaActor.spawnWorldX(walker, Directions.toSide(walker.getDirection()), 2)
        val x = walker.getWorldX() + sign * pace * dt
        walker.setWorldX(x)
        if (sign * (x - exitX) >= 0.0f) {
            finish()
        }
    }

    override fun onDispose() {
        val walker = getActor() as BowlObject
        walker.parent?.removeChild(walker)
    }
}
