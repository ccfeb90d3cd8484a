package unnamed

/** Grandma's everyday round. */
open class GrandmaScript : ScriptArenaActor("grandma")
