package unnamed

/** The pig lies down and sleeps where it stands (its sleep clip), then its life goes on. */
open class PigSleepScript : ScriptArenaActor("pig_sleep") {
    override fun onBegin() = playScene(Float.NaN, false, "pig_sleep")
}
