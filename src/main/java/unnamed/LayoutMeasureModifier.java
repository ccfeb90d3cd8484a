/*
 * Hands measurement entirely to measureBlock, which receives the scope, the measurable and the
 * packed constraints wrapped in Constraints, and must return a MeasureResult; it has to be set
 * before n runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutMeasureModifier extends PaintDataModifierBase implements LayoutModifier {
    public Function3 measureBlock;

    @Override
    public final MeasureResult n(LayoutScope measure, Measurable measurable, long constraints) {
        return (MeasureResult) this.measureBlock.invoke(measure, measurable, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
