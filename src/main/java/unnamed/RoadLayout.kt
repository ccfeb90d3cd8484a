package unnamed

/** The arena's road: the lane the street traffic uses. */
object RoadLayout {
    @JvmField val mainLane = ArenaKind.ROAD
}
