package unnamed;

/** Where movable content sits in the slot table (Compose's Anchor). */
public interface ContentAnchor {
}
