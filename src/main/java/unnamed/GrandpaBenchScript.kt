package unnamed

/** Grandpa sits on the bench. */
open class GrandpaBenchScript : ScriptArenaActor("grandpa_bench")
