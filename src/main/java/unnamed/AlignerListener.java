package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Listener of a ChildAligner on one signal of its children (kind 0: the child's layout changed,
 * 1: its visibility changed); either lays the aligner out again unless it is laying out already.
 */
public final class AlignerListener implements Function1<Object, Unit> {
    public final ChildAligner aligner;
    public final int kind;

    public AlignerListener(ChildAligner aligner, int kind) {
        this.aligner = aligner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        switch (kind) {
            case 0:
            case 1:
                if (!aligner.layingOut) {
                    aligner.relayout();
                }
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
