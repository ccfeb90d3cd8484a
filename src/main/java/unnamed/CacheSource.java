package unnamed;

/** Where a CachingProvider's values come from. */
public interface CacheSource {
}
