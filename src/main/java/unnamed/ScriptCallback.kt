/*
 * Constructor argument order picks the kind: (owner, event) reports the member done to the group,
 * while (event, script) runs a mode-3 GroupMoveScript toward the group's target on that member.
 * Both do nothing for a cancelled script and return Unit.
 */
package unnamed

class ScriptCallback : Callback2 {
    val kind: Int
    val event: GroupMember
    val owner: ActorGroup

    constructor(owner: ActorGroup, event: GroupMember) {
        this.kind = 0
        this.owner = owner
        this.event = event
    }

    constructor(event: GroupMember, script: ActorGroup) {
        this.kind = 1
        this.event = event
        this.owner = script
    }

    override fun invoke(p: Any?): Any {
        // p must be a Script, or the cast throws.
        val ff = p as Script
        when (kind) {
            0 -> {
                if (ff.cancelled) return Unit
                owner.onMemberDone(event)
            }

            else -> {
                if (ff.cancelled) return Unit
                val script = GroupMoveScript(event, owner.target)
                script.mode = 3
                event.runScript(script)
            }
        }
        return Unit
    }
}
