/*
 * Deferred call that applies the enabled and animated flags to the response holder of an
 * asynchronous call; both modes do the same thing. The holder is read when invoke runs, not at
 * construction, so it must be set by then.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ApplyStateTask implements Function0 {
    public final int mode;
    public final AsyncResponseCall call;
    public final boolean enabled;
    public final boolean animated;

    public ApplyStateTask(AsyncResponseCall asyncResponseCall, boolean z, boolean z2, int i) {
        this.mode = i;
        this.call = asyncResponseCall;
        this.enabled = z;
        this.animated = z2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ResponseHolder holder = this.call.responseHolder;
                if (holder != null) {
                    holder.apply(this.enabled, this.animated);
                } else {
                    // A missing holder raises an illegal state and returns null instead of Unit.
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                return Unit.INSTANCE;
            default:
                ResponseHolder holder2 = this.call.responseHolder;
                if (holder2 != null) {
                    holder2.apply(this.enabled, this.animated);
                } else {
                    Errors.illegalState("Required value was null.");
                    return null;
                }
                return Unit.INSTANCE;
        }
    }
}
