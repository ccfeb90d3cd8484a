package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Change handlers of observable values, by kind. 10: a TexturedSprite's texture; the sprite reads
 * it when it is drawn or measured, so a change needs no action.
 */
public final class ValueListener implements Function1<Object, Unit> {
    public final int kind;

    public ValueListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 10:
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
