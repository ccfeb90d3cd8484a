/*
 * Holds a min and max float pair, fixed at construction.
 */
package unnamed;

public class FloatSpan {
    public final float min;
    public final float max;

    public FloatSpan(float min, float max) {
        this.min = min;
        this.max = max;
    }
}
