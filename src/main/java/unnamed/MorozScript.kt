package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * Ded Moroz (or Santa, by the actor's variant) visits the village: he flies over it with his
 * loop clip ("moroz/loop", "santa/loop": the actor's default animation), high over the village from
 * a random side to the other, as Baba Yaga's fly-through does, and the script ends past the far
 * edge.
 */
open class MorozScript : ScriptArenaActor("moroz_visit") {
    override fun onBegin() {
        val visitor = getActor() as BowlObject
        commitChanges()
        val projector = visitor.requireProjector()
        visitor.setWorldZ(FlyThroughAction.HIGH_RANGE.nextValue())
        visitor.setWorldY(projector.unprojectY(FlyThroughAction.MID_RANGE.nextValue(), visitor.getWorldZ()))
        visitor.setDirection(if (GameGlobals.random.nextBoolean()) 2 else 1)
        visitor.setWorldX(BowlObject.offscreenX(visitor, Directions.toSide(visitor.getDirection()), 2))
        rs.core.MpLoggerKt.log("moroz_visit: " + visitor.name + " flies over from the " + (if (visitor.getDirection() == 2) "left" else "right"))
        val flight = FlyAlongScript(0.5f, 3)
        flight.trackName = visitor.defaultAnimation ?: "loop"
        flight.directionVector = Vec3(Directions.sign(visitor.getDirection()).toFloat(), 0.0f, 0.0f)
        addChild(flight, null)
        Script.enqueueScript(this, AwaitChildrenAction())
        startQueue()
    }
}
