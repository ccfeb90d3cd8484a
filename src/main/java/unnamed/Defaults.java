package unnamed;

/**
 * Shared handle to Setting.DEFAULT.
 */
public abstract class Defaults {
   public static final Setting DEFAULT = Setting.DEFAULT;
    /**
     * A shared default, created once when the class loads.
     */
    public static final MessageDefault DEFAULT_INSTANCE = new MessageDefault(0);
    /** The id of the texture manager the live button's skin is cut for (read by the skin, 0: the game's). */
    public static int manager;
}
