package unnamed;

/** Releases a key of a CachingProvider: dispose takes it out of the active keys. */
public final class ProviderDisposable {
    public final CachingProvider provider;
    public final Object key;

    public ProviderDisposable(int kind, CachingProvider provider, Object key) {
        this.provider = provider;
        this.key = key;
    }

    public void dispose() {
        provider.activeKeys.remove(key);
    }
}
