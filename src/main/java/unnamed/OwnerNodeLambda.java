package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument function by kind: 1, a focus search's found target takes focus (true:
 * handled); 2, the window insets rulers of ComposeViewRootNode's node (none are provided here).
 */
public final class OwnerNodeLambda implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public OwnerNodeLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                return Boolean.TRUE;
            case 2:
                return Unit.INSTANCE;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }
}
