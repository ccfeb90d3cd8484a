package unnamed;

/** A cache policy of an image request (a copy of Coil's CachePolicy), compared by identity. */
public interface CachePolicyMode {
}
