package unnamed;

/** Builds arrays of numbered names. */
public final class StringArrays {
    /** count names prefix + start, prefix + (start + 1), ... */
    public static String[] numbered(int count, int start, String prefix) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = prefix + (start + i);
        }
        return names;
    }
}
