package unnamed;

/**
 * Q: whether a root-domain resolution is under way (DomainResolver sets it on b() and clears
 * it on a()); D holds a value in a mutable state (Compose's mutableStateOf; DeferredAnimation's cached data).
 */
public final class nu3 {
    public static boolean resolving;

    private nu3() {
    }

    public static void Q(boolean value) {
        resolving = value;
    }

    public static SimpleMutableState D(Object value) {
        return new SimpleMutableState(value);
    }
}
