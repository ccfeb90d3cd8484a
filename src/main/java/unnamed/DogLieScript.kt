package unnamed

/** The dog lies on its paws and rests where it was put (its lie clip), then its kennel life goes on. */
open class DogLieScript : ScriptArenaActor("dog_lie") {
    override fun onBegin() = playScene(Float.NaN, false, "dog_lie")
}
