package unnamed

/** A passer-by strolls along the street, stopping to look around. */
open class PasserbyStrollScript : ScriptArenaActor("passerby_stroll")
