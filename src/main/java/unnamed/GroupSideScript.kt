package unnamed

/** A companion's walk beside the group's leader. */
open class GroupSideScript(id: String, @JvmField val group: ActorTrio) : ScriptArenaActor(id)

class GroupLeftScript(group: ActorTrio) : GroupSideScript("group_left", group)
class GroupRightScript(group: ActorTrio) : GroupSideScript("group_right", group)
