package unnamed

/** Grandpa walks his round (kind 0: to the village). */
class GrandpaWalkScript(val kind: Int) : ScriptArenaActor("grandpa_walk")

/** The dog comes into the scene (kind: where from). */
class DogEnterScript(val kind: Int) : ScriptArenaActor("dog_enter")
