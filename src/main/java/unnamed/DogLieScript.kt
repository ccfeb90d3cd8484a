package unnamed

/** The dog lies on its paws and rests. */
open class DogLieScript : ScriptArenaActor("dog_lie")
