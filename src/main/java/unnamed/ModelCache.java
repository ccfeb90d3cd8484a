package unnamed;

/** The model cache that a ModelHolder owns. */
public class ModelCache {
    /** Drops what is cached (Compose's ResourceIdCache.clear); this cache keeps nothing yet. */
    public void reset() {
    }
}
