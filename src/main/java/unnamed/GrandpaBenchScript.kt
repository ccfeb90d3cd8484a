package unnamed

/**
 * Grandpa goes to the bench by the house (the doorstep, nav node 2), sits there with two of the
 * bench scene's idles and comes back; then his life goes on.
 */
open class GrandpaBenchScript : ScriptArenaActor("grandpa_bench") {
    override fun onBegin() = playScene(getNavMesh().getNode(2).position.values[0], true, "bench/bench_idle_1", "bench/bench_idle_2")
}
