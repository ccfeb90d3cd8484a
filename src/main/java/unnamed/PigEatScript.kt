package unnamed

/** The pig eats from its trough. */
open class PigEatScript : ScriptArenaActor("pig_eat")
