package unnamed;

/** The environment the app runs in. */
public final class Environments {
    public static Environment current = new Environment(DebugFlags.testMode ? "test" : DebugFlags.debug ? "debug" : "release");

    private Environments() {
    }
}
