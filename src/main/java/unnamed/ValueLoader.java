package unnamed;

/** Loads a nested message or group for a ValueAccessor. */
public interface ValueLoader {
}
