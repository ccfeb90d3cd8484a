package unnamed

/** The dog comes into the scene (kind: where from). */
class DogEnterScript(val kind: Int) : ScriptArenaActor("dog_enter")
