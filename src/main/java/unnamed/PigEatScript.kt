package unnamed

/** The pig eats where it stands (its eat clip), then its life goes on. */
open class PigEatScript : ScriptArenaActor("pig_eat") {
    override fun onBegin() = playScene(Float.NaN, false, "pig_eat")
}
