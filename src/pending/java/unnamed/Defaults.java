package unnamed;

/**
 * Shared handle to Setting.DEFAULT.
 */
public abstract class Defaults {
   public static final Setting DEFAULT = Setting.DEFAULT;
}
