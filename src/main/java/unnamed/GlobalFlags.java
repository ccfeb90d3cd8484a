package unnamed;

/** Flags shared by the whole app. */
public final class GlobalFlags {
    public static boolean busy;

    private GlobalFlags() {
    }
}
