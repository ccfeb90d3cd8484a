package unnamed

/** The cow's scene with the given id (kind 1: a test run): the cow plays the clip of its id where it stands, then its life goes on. */
class CowScript(id: String, val kind: Int) : ScriptArenaActor(id) {
    override fun onBegin() = playScene(Float.NaN, false, id)
}
