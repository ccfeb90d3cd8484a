package unnamed;

/** Picks one element of an array at random with the shared generator; null for an empty array. */
public final class RandomPicker {
    private RandomPicker() {
    }

    public static Object pickOne(Object[] items) {
        if (items.length == 0) {
            return null;
        }
        return items[GameGlobals.random.nextInt(items.length)];
    }
}
