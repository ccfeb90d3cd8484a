package unnamed;

/**
 * A subcomposition's measure result (MeasurePolicyWrapper): the block's result, the state and the
 * slot index the pass reached; kind 0 the post-lookahead pass, 1 the main one.
 */
public final class MeasuredLayout implements MeasureResult {
    public final MeasureResult result;
    public final MeasureState state;
    public final int indexAfterMeasure;
    public final MeasureResult delegate;
    public final int kind;

    public MeasuredLayout(MeasureResult result, MeasureState state, int indexAfterMeasure, MeasureResult delegate, int kind) {
        this.result = result;
        this.state = state;
        this.indexAfterMeasure = indexAfterMeasure;
        this.delegate = delegate;
        this.kind = kind;
    }
}
