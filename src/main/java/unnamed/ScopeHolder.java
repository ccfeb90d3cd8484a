package unnamed;

/** The scope an image transformation runs in. */
public interface ScopeHolder {
}
