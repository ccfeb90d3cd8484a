package unnamed

/** A passer-by walks through the village. */
open class PasserbyWalkScript : ScriptArenaActor("passerby_walk")
