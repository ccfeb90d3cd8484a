package unnamed;

/** Location id helpers. */
public final class IdUtils {
    private IdUtils() {
    }

    /** The id as stored: trimmed, lower case. */
    public static String normalizeId(String id) {
        return id.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
