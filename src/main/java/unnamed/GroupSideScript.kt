package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** A companion's flight beside the group's leader: behind it, on its left or right, at its speed. */
open class GroupSideScript(id: String, @JvmField val group: ActorTrio, private val side: Float) : ScriptArenaActor(id) {
    override fun onStart() {
        super.onStart()
        val leader = group.leader()
        val actor = getActor() as BowlObject
        // On stage beside the leader (not a flight of its own from a random side).
        actor.spawned = true
        actor.setDirection(leader.getDirection())
        actor.setWorldZ(leader.getWorldZ() + side * 150f)
        actor.setWorldY(leader.getWorldY() + 80f)
        actor.setWorldX(leader.getWorldX() - Directions.sign(leader.getDirection()) * 250f)
        actor.vx = leader.vx
        // The flight goes on by itself (StorkActor); the script only sets it up.
        startQueue()
    }
}

class GroupLeftScript(group: ActorTrio) : GroupSideScript("group_left", group, -1f)
class GroupRightScript(group: ActorTrio) : GroupSideScript("group_right", group, 1f)
