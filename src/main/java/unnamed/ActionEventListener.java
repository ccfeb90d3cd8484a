package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A listener of the cowboy walk track's events (WalkTrackHandler, kind 15); it takes them and
 * does nothing with them.
 */
public final class ActionEventListener implements Function1<Object, Unit> {
    public final WalkTrackHandler handler;
    public final int kind;

    public ActionEventListener(WalkTrackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        return Unit.INSTANCE;
    }
}
