package unnamed;

/** The structure (registry of message types) behind a ValueAccessor. */
public interface TypeRegistry {
}
