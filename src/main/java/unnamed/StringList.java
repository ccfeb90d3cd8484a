/*
 * An ArrayList of strings. of presizes it to the given items and adds them in their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of strings.
 */
public final class StringList extends ArrayList<String> {
    public StringList(int capacity) {
        super(capacity);
    }

    public static StringList of(String... items) {
        StringList list = new StringList(items.length);
        list.addAll(Arrays.asList(items));
        return list;
    }
}
