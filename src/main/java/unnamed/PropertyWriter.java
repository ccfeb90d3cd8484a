package unnamed;

/** Receives the semantics properties of a node (a copy of Compose's SemanticsPropertyReceiver). */
public interface PropertyWriter {
    void put(PropertyKey key, Object value);
}
