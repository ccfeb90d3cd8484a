package unnamed

/** A passer-by walks through the village: off out of view at the nearer edge. */
open class PasserbyWalkScript : ScriptArenaActor("passerby_walk") {
    override fun onBegin() = playScene(nearEdge(), false)
}
