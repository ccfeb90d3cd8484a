package unnamed

/** A far-away villager crosses the background. */
open class BackgroundActorScript : ScriptArenaActor("background_actor")
