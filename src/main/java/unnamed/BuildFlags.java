package unnamed;

/** Flags of this build: its level (0 = release) and whether it is the legacy build. */
public final class BuildFlags {
    public static int level;
    public static boolean legacy;

    private BuildFlags() {
    }
}
