package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

/**
 * Drives a stage from the main looper: while started it runs a frame about every 16 ms (queued
 * touches, onUpdate, the tree's frame updates), and it turns the view's touch events into
 * MotionEvent2s queued on the stage.
 */
public final class StageHost {
    public static final long FRAME_MS = 16L;

    public final Stage stage;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private long frameCount;
    private final Runnable frameRunnable = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            frame();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public StageHost(Stage stage) {
        this.stage = stage;
        stage.host = this;
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(frameRunnable);
    }

    public final void stop() {
        started = false;
        handler.removeCallbacks(frameRunnable);
    }

    public final boolean isStarted() {
        return started;
    }

    public final long getFrameCount() {
        return frameCount;
    }

    /** Runs one frame now. */
    public final void frame() {
        frameCount++;
        stage.frame(SystemClock.uptimeMillis());
    }

    /** Queues the view's touch for the next frame; true, the stage takes every touch. */
    public final boolean onTouchEvent(MotionEvent event) {
        stage.queueMotion(StageMotionEvent.fromAndroid(event));
        return true;
    }
}
