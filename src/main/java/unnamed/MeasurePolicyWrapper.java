/*
 * Measures a layout by running measureBlock against the shared MeasureState, then wraps the result
 * in a MeasuredLayout together with that state and a call count.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper extends MeasurePolicy {

    public final MeasureState state;

    public final BinaryFunction measureBlock;

    public MeasurePolicyWrapper(MeasureState MeasureState, BinaryFunction measureBlock) {
        this.state = MeasureState;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, List measurables, long constraints) {
        MeasureState MeasureState = this.state;
        MeasureInput MeasureInput = MeasureState.input;
        MeasureInput.layoutDirection = $this$measure.getLayoutDirection();
        MeasureInput.density = $this$measure.getDensity();
        MeasureInput.fontScale = $this$measure.getFontScale();
        // Outside lookahead, once owner.input is set, the block uses measureScope and the
        // secondary counter; otherwise it uses input, the primary counter and flag 1. Each counter
        // is zeroed first and read afterward.
        if (!$this$measure.isLookingAhead() && MeasureState.owner.input != null) {
            MeasureState.secondaryIndex = 0;
            MeasureResult invoke = (MeasureResult) this.measureBlock.invoke(MeasureState.measureScope, new Constraints(constraints));
            int additionalCallsCount = MeasureState.secondaryIndex;
            return new MeasuredLayout(invoke, MeasureState, additionalCallsCount, invoke, 0);
        }
        MeasureState.primaryIndex = 0;
        MeasureResult invoke2 = (MeasureResult) this.measureBlock.invoke(MeasureInput, new Constraints(constraints));
        int additionalCallsCount2 = MeasureState.primaryIndex;
        return new MeasuredLayout(invoke2, MeasureState, additionalCallsCount2, invoke2, 1);
    }
}
