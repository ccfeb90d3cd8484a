package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The actor runs across the arena in the given gait for distance units (NaN: out of view at the
 * nearer edge), then goes back to the gait it had.
 */
class RunScript(val gait: String) : ScriptArenaActor("run") {
    var distance = Float.NaN
    private var previousGait: String? = null

    constructor() : this("run")

    /** Not on an actor yet (ArenaScriptAction 21 calls start() before runScript): the actor's runScript starts it. */
    override fun start() {
        if (context != null) super.start()
    }

    override fun onStart() {
        super.onStart()
        val actor = getActor() as BowlObject
        // The run puts a reset actor (ufo_dog's dog) on the stage where it was placed.
        actor.setSpawned(true)
        if (actor is GaitActor && actor.gaits.containsKey(gait)) {
            previousGait = actor.getGaitName()
            actor.setGaitName(gait)
        }
        // Straight ahead the way the actor faces for distance units, or out of view at the nearer edge.
        val x = if (distance.isNaN()) nearEdge()
            else actor.getWorldX() + actor.getDirectionSign() * distance
        Script.enqueueScript(this, ScriptGoCommand(x))
        startQueue()
    }

    override fun onFinish() {
        restoreGait()
    }

    override fun onCancel() {
        restoreGait()
    }

    private fun restoreGait() {
        val previous = previousGait ?: return
        previousGait = null
        (getActor() as GaitActor).setGaitName(previous)
    }
}
