package unnamed;

/** Options of a CachingProvider. */
public interface CacheOptions {
}
