package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A listener of a walk track's events for its context (WalkTrackHandler: kind 1 on the default
 * walk track); it takes them and does nothing with them.
 */
public final class ContextEventListener implements Function1<Object, Unit> {
    public final ScriptContext context;
    public final int kind;

    public ContextEventListener(ScriptContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        return Unit.INSTANCE;
    }
}
