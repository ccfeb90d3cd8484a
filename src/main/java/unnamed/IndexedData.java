package unnamed;

/** The data that an IndexRange covers a part of. */
public interface IndexedData {
}
