package unnamed;

/** Whether the app runs with its debug options. */
public final class DebugSettings {
    public static boolean enabled;
}
