package unnamed;

/** Saved state kept by key; consuming an entry takes it out. */
public interface SavedStateStore {
    Object consumeState(String key);
}
