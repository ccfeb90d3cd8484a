package unnamed;

/** Ids of the arena zones an actor can stand in. */
public final class ZoneIds {
    public static final String NONE = "none";
    public static final String ROAD = "road";
    public static final String GRASS = "grass";
}
