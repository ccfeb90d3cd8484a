package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Tries a failed load again after a delay: schedule() dispatches a RetryEvent on onRetry once the
 * delay has passed, unless cancel() came first.
 */
public final class RetryHelper {
    public final RetryState state = new RetryState();
    public final EventDispatcher onRetry = new EventDispatcher();
    public final long delayMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = () -> {
        state.isScheduled = false;
        onRetry.dispatch(new RetryEvent());
    };

    public RetryHelper(long delayMs) {
        this.delayMs = delayMs;
    }

    public void schedule() {
        state.isScheduled = true;
        handler.postDelayed(retry, delayMs);
    }

    public void cancel() {
        state.isScheduled = false;
        handler.removeCallbacks(retry);
    }

    public static final class RetryState {
        public boolean isScheduled;
    }
}
