package unnamed;

/** An open-addressed set of keys with an int per key (ContextualTaskRunner kind 2): control bytes in metadata, a byte a slot. */
public final class SpawnableTag {
    public long[] metadata = new long[0];
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    /** Empties the slot: its control byte marks it deleted. */
    public void remove(int index) {
        int group = index >> 3;
        int shift = (index & 7) << 3;
        metadata[group] = (metadata[group] & ~(0xFFL << shift)) | (0xFEL << shift);
        keys[index] = null;
    }
}
