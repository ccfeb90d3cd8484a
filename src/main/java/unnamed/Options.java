package unnamed;

/**
 * okio's Options as its copy (ByteStrings.select) reads it: the byte-string trie that select
 * walks (nodes of [scanOrSelect, prefixIndex] followed by bytes and steps, as okio builds it).
 */
public final class Options {
    public final int[] trie;

    public Options(int[] trie) {
        this.trie = trie;
    }
}
