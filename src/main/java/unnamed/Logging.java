package unnamed;

/** Switches for the image loader's logging. */
public final class Logging {
    public static boolean enabled;
    public static final Logging DEFAULT = new Logging();
}
