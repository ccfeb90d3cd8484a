package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * The frame loop of the main thread: a Handler on the main looper posts a frame every FRAME_MS
 * (Choreographer-like), so frames advance as the main looper runs (under Robolectric, as its clock
 * is advanced). Each frame first runs the tasks posted since the last frame, then dispatches
 * onTick with the loop, whose time (ms since the first frame) and delta (ms since the previous
 * frame) the listeners read. It is the ticker that timers, scripts and animations listen to, and
 * the source a script is driven from (Script.setSource): its changed signal is onTick.
 */
public final class MainLoop extends ScriptSource {
    public static final long FRAME_MS = 16L;

    private static MainLoop instance;

    public final Looper looper;
    public final Handler handler;
    /** Dispatched every frame with this loop. */
    public final EventDispatcher onTick = changed;
    /** Ms from the first frame to the current one. */
    public long time;
    /** Ms from the previous frame to the current one. */
    public long delta;
    /** Same as delta. */
    public long deltaMs;

    private final ArrayList<Object> tasks = new ArrayList<>();
    private final Runnable frameRunnable = this::frame;
    private long startUptime = -1L;
    private long lastUptime;

    private MainLoop(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
        handler.postDelayed(frameRunnable, FRAME_MS);
    }

    /** The loop of the main looper, started on first use (again if the main looper changed). */
    public static synchronized MainLoop getInstance() {
        Looper mainLooper = Looper.getMainLooper();
        if (instance == null || instance.looper != mainLooper) {
            instance = new MainLoop(mainLooper);
        } else if (Build.VERSION.SDK_INT >= 29 && !instance.handler.hasCallbacks(instance.frameRunnable)) {
            // The looper's queue and clock were reset (a test environment does): a new loop starts.
            instance = new MainLoop(mainLooper);
        }
        return instance;
    }

    /** Runs task (a no-argument callable) on the main thread at the start of the next frame. */
    public void post(Object task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        if (startUptime < 0L) {
            startUptime = now;
            lastUptime = now;
        }
        delta = now - lastUptime;
        deltaMs = delta;
        time = now - startUptime;
        lastUptime = now;
        // The next frame is posted first, so a listener that throws does not stop the loop.
        handler.postDelayed(frameRunnable, FRAME_MS);
        Object[] due;
        synchronized (tasks) {
            due = tasks.toArray();
            tasks.clear();
        }
        for (Object task : due) {
            ListenerCalls.run(task);
        }
        onTick.dispatch(this);
    }
}
