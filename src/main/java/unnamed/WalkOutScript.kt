package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** Walks the actor out of the door (from the door position) to where it stood, then finishes. */
class WalkOutScript(walker: BowlObject, val door: Vector2) : ScriptArenaActor("walkOut") {
    init {
        actor = walker
    }

    override fun onStart() {
        super.onStart()
        val x = actor.worldX
        actor.worldX = door.values[0]
        startSubScript(ScriptGoCommand(x)) { finish() }
    }
}

/** The pig is in the arena. */
val Joint.isAdded: Boolean get() = parent != null

/** The pig comes out into the arena; onOut runs once it is there. */
fun Joint.comeOut(onOut: () -> Unit) {
    restart()
    then { onOut() }
}
