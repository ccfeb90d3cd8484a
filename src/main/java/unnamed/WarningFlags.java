package unnamed;

/** Whether problems are reported to the crash reporter (enabled) and whether reports are held back (quiet). */
public final class WarningFlags {
    public static boolean enabled = true;
    public static boolean quiet;

    private WarningFlags() {
    }
}
