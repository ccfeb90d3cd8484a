package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Start action of a butterfly's task, by kind: 1 sets the butterfly flying with the insect
 * script.
 */
public final class ButterflyTask implements Function0<Unit> {
    public final BowlButterfly butterfly;
    public final int kind;

    public ButterflyTask(BowlButterfly butterfly, int kind) {
        this.butterfly = butterfly;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 1:
                butterfly.runScript(new Butterfly());
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
