package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Provides values from a source with cached entries; activeKeys are the keys in use. */
public final class CachingProvider {
    public final CacheSource source;
    public final Map entries;
    public final CacheOptions options;
    public final Set activeKeys = new HashSet();

    public CachingProvider(CacheSource source, Map entries, CacheOptions options) {
        this.source = source;
        this.entries = entries;
        this.options = options;
    }
}
