/*
 * Cancels the future a continuation waits on when the handler is called with a cause; any kind but
 * 0 does nothing.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A continuation's cancellation handler by kind: 0 cancels the future it waits on. */
public final class FutureCancellationHandler implements Function1<Throwable, Unit> {
    public final Future future;
    public final int kind;

    public FutureCancellationHandler(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        // A null cause leaves the future running; cancel(false) stops it without interrupting a
        // task already under way.
        if (this.kind == 0 && cause != null) {
            this.future.cancel(false);
        }
        return Unit.INSTANCE;
    }
}
