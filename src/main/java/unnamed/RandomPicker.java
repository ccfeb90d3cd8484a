package unnamed;

/** Picks one element of an array at random with the shared generator; null for an empty array. */
public final class RandomPicker {
    /** (weight, value) pairs for deal(). */
    public kotlin.Pair[] entries;

    private RandomPicker() {
    }

    public RandomPicker(kotlin.Pair... entries) {
        this.entries = entries;
    }

    /** One of the values, each as likely as its weight. */
    public final Object deal() {
        return new WeightedPicker(entries).pick();
    }

    public static Object pick(Object... items) {
        return pickOne(items);
    }

    public static Object pickOne(Object[] items) {
        if (items.length == 0) {
            return null;
        }
        return items[GameGlobals.random.nextInt(items.length)];
    }
}
