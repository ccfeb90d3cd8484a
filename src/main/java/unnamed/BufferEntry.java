package unnamed;

/** One slot of a BufferPool's ArrayBuffer. */
public interface BufferEntry {
}
