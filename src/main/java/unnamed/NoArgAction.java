package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A transaction hook; kind names the transaction and whether it committed or rolled back. */
public final class NoArgAction implements Function0<Object> {
    public final int kind;

    public NoArgAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
