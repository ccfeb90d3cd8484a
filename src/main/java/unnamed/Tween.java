/*
 * Moves the target's x (when the path is named "x") or else its alpha from a start value to `to`
 * over `duration` ms, easing the progress when an easing is set. start() takes the current value
 * as the start unless setFrom gave one, then hooks tick onto the stage's onUpdate. On each frame,
 * onFrame measures time from the first frame, applies the value, and at full progress unhooks and
 * notifies listeners. Without a stage, or with a duration of 0 or less, the end value is applied
 * and listeners are notified at once.
 */
package unnamed;

import java.util.ArrayList;

/** Animates a property (alpha) of a display object to a target over duration ms, on its stage's frames; listeners are told when it ends. */
public class Tween {
    public final DisplayObject target;
    public final PropertyPath path;
    public Easing easing;
    public long duration;
    public float to;
    private float from;
    private boolean hasFrom;
    private long startTime = -1L;
    private boolean running;
    private Stage stage;
    private final ArrayList<Object> listeners = new ArrayList<>();
    private final ActionHandler tick = frameTime -> {
        onFrame((Long) frameTime);
        return kotlin.Unit.INSTANCE;
    };

    public Tween(DisplayObject target, PropertyPath path) {
        this.target = target;
        this.path = path;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void setFrom(float from) {
        this.from = from;
        this.hasFrom = true;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTarget(float to) {
        this.to = to;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        stop();
        if (!hasFrom) {
            from = isX() ? target.getX() : target.getAlpha();
        }
        startTime = -1L;
        stage = target.getStage();
        if (stage == null || duration <= 0L) {
            apply(to);
            finished();
            return;
        }
        running = true;
        stage.onUpdate.add(tick);
    }

    public void stop() {
        if (running) {
            running = false;
            stage.onUpdate.remove(tick);
        }
    }

    public void cancel() {
        stop();
    }

    public void dispose() {
        stop();
    }

    private void onFrame(long frameTime) {
        if (startTime < 0L) {
            startTime = frameTime;
        }
        // With duration 500 and 250 ms since the first frame, t = 0.5; later frames are clamped at
        // 1, so the last applied value is exactly `to`.
        float t = Math.min(1.0f, (frameTime - startTime) / (float) duration);
        float k = easing != null ? easing.apply(t) : t;
        apply(from + (to - from) * k);
        if (t >= 1.0f) {
            stop();
            finished();
        }
    }

    private boolean isX() {
        return path != null && "x".equals(path.name);
    }

    private void apply(float value) {
        if (isX()) {
            target.setX(value);
        } else {
            target.setAlpha(value);
        }
    }

    private void finished() {
        // Loops over a copy, so a listener that adds another listener during its call does not
        // break the loop.
        for (Object listener : new ArrayList<>(listeners)) {
            ListenerCalls.notify(listener, this);
        }
    }
}
