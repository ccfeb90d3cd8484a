package unnamed;

/** Named places of the arena. */
public class PositionUtils {
    public static final ArenaKind home = ArenaKind.HOME;
    /** The default route source (RouteConstants). */
    public static final Object DEFAULT = new Object();
}
