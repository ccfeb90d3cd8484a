package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists built from arrays: a mutable copy, or a fixed-size view. */
public final class Lists {
    /** The empty list (kotlin's emptyList()). */
    public static final List EMPTY = java.util.Collections.EMPTY_LIST;

    private Lists() {
    }

    public static <T> ArrayList<T> newArrayList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> newList(T[] items) {
        return Arrays.asList(items);
    }

    /** One item at random; null for an empty list. */
    public static <T> T pickRandom(List<T> items) {
        return items.isEmpty() ? null : items.get(GameGlobals.random.nextInt(items.size()));
    }
}
