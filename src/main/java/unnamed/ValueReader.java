package unnamed;

/** A reference to an object value that a ValueAccessor reads. */
public interface ValueReader {
}
