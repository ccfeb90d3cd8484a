package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Change handler of an observable holder, by kind: 0 passes the new value on to the wrapped
 * callback.
 */
public final class FloatSetter implements Function1<Object, Unit>, Function2<Object, Object, Unit> {
    public final int kind;
    public final Object callback;

    public FloatSetter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** As the change callback of an observable (old value, new value): the new value. */
    @Override
    public Unit invoke(Object oldValue, Object newValue) {
        return invoke(newValue);
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ListenerCalls.notify(callback, value);
                break;
            default:
                Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}
