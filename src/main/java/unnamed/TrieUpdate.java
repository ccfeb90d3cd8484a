package unnamed;

/** A trie update's result (PersistentNode.mutate, read by ImmutableTrieMap.update): the new root and the size change. */
public final class TrieUpdate {
    public final PersistentNode node;
    public final int sizeDelta;

    public TrieUpdate(PersistentNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
