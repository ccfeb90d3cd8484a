/*
 * Subtracts each weight in turn from a random draw scaled by total, and the first entry that
 * pushes it below zero wins. For example, with weights 1 and 3 (total 4) and a draw of 2.5, the
 * steps are 2.5−1=1.5 and 1.5−3=−1.5, so the second value is picked.
 */
package unnamed;

import kotlin.Pair;

/**
 * Picks one value of (weight, value) pairs at random, each as likely as its weight.
 */
public final class WeightedPicker {
    public final Pair[] entries;
    public final float total;

    public WeightedPicker(Pair[] entries) {
        this.entries = entries;
        float sum = 0.0F;
        for (Pair entry : entries) {
            sum += ((Number) entry.getFirst()).floatValue();
        }
        total = sum;
    }

    public final Object pick() {
        float r = GameGlobals.random.next() * total;
        for (Pair entry : entries) {
            r -= ((Number) entry.getFirst()).floatValue();
            if (r < 0.0F) {
                return entry.getSecond();
            }
        }
        // Used if the draw never drops below zero, such as when it reaches total. An empty array
        // gives null.
        return entries.length == 0 ? null : entries[entries.length - 1].getSecond();
    }
}
