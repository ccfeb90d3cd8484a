package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** Kind 14: the actor comes back to its start and appears. */
class ActorAction(val actor: BowlObject, val kind: Int) : ActionHandler {
    override fun invoke(arg: Any?): Any {
        actor.restart()
        actor.setSpawned(true)
        return Unit
    }
}
