package unnamed;

/** Compares names that may be missing: two names match when both are there and equal. */
public final class NameMatch {
    private NameMatch() {
    }

    public static boolean matches(String name, String other) {
        return name != null && name.equals(other);
    }
}
