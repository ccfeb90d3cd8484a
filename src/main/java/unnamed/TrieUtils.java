package unnamed;

/** Index arithmetic of the 32-way vector trie (kotlinx.collections.immutable's indexSegment). */
public final class TrieUtils {
    private TrieUtils() {
    }

    /** The 5-bit slot of index at the level shift bits down, e.g. (70, 0) gives 6 and (70, 5) gives 2. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
