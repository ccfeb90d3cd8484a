package unnamed;

/** App-wide switches. newYearMode picks the New Year set of landscape shot presets. */
public final class AppFlags {
    public static boolean newYearMode;
}
