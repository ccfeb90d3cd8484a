package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** A member of an ActorGroup. */
typealias GroupMember = BowlObject

/** Walks one member of a group to the group's target x, then finishes. */
class GroupMoveScript(member: GroupMember, val target: Float) : ScriptArenaActor("groupMove") {
    init {
        actor = member
    }

    override fun onStart() {
        super.onStart()
        startSubScript(ScriptGoCommand(target)) { finish() }
    }
}
