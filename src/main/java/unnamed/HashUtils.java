package unnamed;

/**
 * The shared random source under IceSkatingScene's name for it.
 */
public final class HashUtils {
    public static final GameGlobals random = GameGlobals.random;

    private HashUtils() {
    }
}
