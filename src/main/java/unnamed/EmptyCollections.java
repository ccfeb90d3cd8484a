/*
 * Holds one shared ObjectSet and the JDK's immutable empty map.
 */
package unnamed;

/** Shared empty collections. */
public final class EmptyCollections {
    public static final ObjectSet EMPTY_SET = new ObjectSet();
    public static final java.util.Map MAP = java.util.Collections.emptyMap();
}
