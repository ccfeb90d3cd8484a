/*
 * Uniform random picks from stepped integer ranges.
 */
package unnamed;

/**
 * Random picks from number ranges.
 */
public final class Ranges {
    private Ranges() {
    }

    public static int pick(NumberRange range) {
        // For example, first 2, last 10 and step 4 give count 3, so the pick is 2, 6 or 10.
        int count = (range.last - range.first) / range.step + 1;
        return range.first + GameGlobals.random.nextInt(count) * range.step;
    }
}
