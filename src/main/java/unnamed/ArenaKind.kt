package unnamed

/** Where in the arena an actor stands; id is the zone id the actor keeps (BowlObject.zone). */
enum class ArenaKind(@JvmField val id: String) : ArenaLocation {
    ROAD(ZoneIds.ROAD), GRASS(ZoneIds.GRASS), ABOVE_ROAD("above_road"), BELOW_ROAD("below_road"), TREE("tree"), HOME("home"), BACKYARD("backyard");

    companion object {
        @JvmStatic
        fun of(id: String): ArenaKind = entries.firstOrNull { it.id == id } ?: GRASS
    }
}
