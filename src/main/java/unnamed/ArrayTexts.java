/*
 * Formats an array as Arrays.toString does, for example [a, b]; a null array gives "null".
 */
package unnamed;

import java.util.Arrays;

/** Texts of arrays. */
public final class ArrayTexts {
    private ArrayTexts() {
    }

    public static String toText(Object[] items) {
        return Arrays.toString(items);
    }
}
