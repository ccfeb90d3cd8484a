package unnamed;

/** Where a RecordChannel's records go. */
public interface RecordTarget {
    void write(byte[] bytes);
}
