package unnamed;

/** The schema of a message field that a ValueAccessor reads a value of. */
public interface FieldSchema {
}
