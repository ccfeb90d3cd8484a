package unnamed;

/**
 * Names of numbered sound variants.
 */
public final class SoundPaths {
    private SoundPaths() {
    }

    /**
     * count names numbered from first: sequence(3, 1, "village/moo_") gives "village/moo_1",
     * "village/moo_2" and "village/moo_3".
     */
    public static String[] sequence(int count, int first, String prefix) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = prefix + (first + i);
        }
        return names;
    }
}
