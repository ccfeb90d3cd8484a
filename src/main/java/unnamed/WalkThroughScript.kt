package unnamed

/** The actor walks through the whole scene and leaves at the far side (kind 0: plain walk). */
class WalkThroughScript(val kind: Int) : ScriptArenaActor("walk_through")
