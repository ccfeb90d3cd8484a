package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Brings a time selection back to live after a while: running between start() and stop() (or its firing). */
public final class LiveTimer {
    public boolean running;
    public final long delayMs;
    public final Runnable onFire;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire = () -> {
        running = false;
        LiveTimer.this.onFire.run();
    };

    public LiveTimer(long delayMs, Runnable onFire) {
        this.delayMs = delayMs;
        this.onFire = onFire;
    }

    public void start() {
        handler.removeCallbacks(fire);
        handler.postDelayed(fire, delayMs);
        running = true;
    }

    public void stop() {
        handler.removeCallbacks(fire);
        running = false;
    }
}
