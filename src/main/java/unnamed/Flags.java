package unnamed;

/** Screen switches. */
public final class Flags {
    public static boolean hideFloating;
}
