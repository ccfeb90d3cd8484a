package unnamed;

/** Names of event keys. */
public final class KeyNames {
    public static String nameOf(EventKey key) {
        return key.name;
    }
}
