/*
 * Posts an action to the owner's handler after delayMillis, so that a repeated request replaces
 * the earlier one. invoke looks up the action in the owner's pending map and removes it. If an
 * earlier runnable was still pending, it logs the origin stack trace and cancels that runnable. It
 * then stores a new ScheduledPost under the action and returns postDelayed's result.
 */
package unnamed;

import android.os.Handler;

import java.util.HashMap;

import rs.core.MpLoggerKt;

public final class DebouncedPost implements ObjectSupplier {
    public final PostOwner owner;
    public final ObjectSupplier action;
    public final Exception origin;
    public final long delayMillis;

    public DebouncedPost(PostOwner owner, ObjectSupplier action, Exception origin, long delayMillis) {
        this.owner = owner;
        this.action = action;
        this.origin = origin;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke() {
        PostOwner owner = this.owner;
        HashMap map = owner.pending;
        Handler handler = owner.handler;
        ObjectSupplier action = this.action;
        // Keyed by the action object itself, so only a request with the same action replaces a
        // pending post.
        Runnable current = (Runnable) map.remove(action);
        if (current != null) {
            MpLoggerKt.p("same lambda, removed current runnable\nstack trace...\n" + MpLoggerKt.formatStackTrace(this.origin));
            handler.removeCallbacks(current);
        }

        ScheduledPost post = new ScheduledPost(2, owner, action);
        map.put(action, post);
        return handler.postDelayed(post, this.delayMillis);
    }
}
