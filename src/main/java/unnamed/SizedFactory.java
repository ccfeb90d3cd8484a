package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Change handlers of observable properties that need nothing but the new value (they capture no
 * owner), by kind. 10: a GaitActor's frame index; the actor reads it when it needs it, so a change
 * needs no action.
 */
public final class SizedFactory implements Function1<Object, Object> {
    public final int kind;

    public SizedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 10:
                break;
            default:
                throw new IllegalStateException("SizedFactory: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
