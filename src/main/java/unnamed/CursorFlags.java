package unnamed;

/** Cursor drawing switches. */
public final class CursorFlags {
    public static boolean bodyOnly;
}
