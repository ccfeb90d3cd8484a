package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy value (CallbackWrapper), picked by kind: 10 creates the runtime of a
 * script (Script.runtimeLazy).
 */
public final class LazyInit implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInit(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return new ScriptRuntime((Script) this.owner);
            default:
                throw new IllegalStateException("LazyInit: no case for kind " + this.kind);
        }
    }
}
