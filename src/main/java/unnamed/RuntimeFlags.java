package unnamed;

/** Callers read mode only to touch the class before they read the clock; it holds no state (0). */
public final class RuntimeFlags {
    public static int mode;

    private RuntimeFlags() {
    }
}
