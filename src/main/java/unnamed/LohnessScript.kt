package unnamed

/** The lake monster rises from the water and dives back. */
open class LohnessScript : ScriptArenaActor("lohness")
