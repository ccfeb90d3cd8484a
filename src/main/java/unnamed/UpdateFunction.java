package unnamed;

/** What ImmutableTrieMap.update makes of a key's current value (null when absent). */
public interface UpdateFunction {
    Object invoke(Object current);
}
