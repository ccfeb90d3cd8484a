package unnamed

/** The pig walks away out of view. */
open class PigLeaveScript : ScriptArenaActor("pig_leave")
