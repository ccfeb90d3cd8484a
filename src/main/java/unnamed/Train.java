package unnamed;

/**
 * A train on the tunnel track, of type "passenger" or "goods". It runs at speed (vx is its
 * current speed, units per ms) in its direction, brakes to stop at stopX when that is set (NaN:
 * no stop), waits there, then speeds up again; once past the end of the track it tells
 * onTrainEvent "gone" and is disposed.
 */
public class Train extends DisposableActor {
    public static final long BRAKE_MS = 3000L;
    public static final long STOP_MS = 10000L;
    public static final long ACCEL_MS = 5000L;

    public final String trainType;
    public final DisplayContainer body;
    public float stopX = Float.NaN;
    public float speed;
    public float vx;
    public boolean running;
    public long waitMs;
    public final Signal onTrainEvent = new Signal(false);

    public Train(String trainType, DisplayContainer body) {
        this.trainType = trainType;
        this.body = body;
        addChild(body);
    }

    public final void start() {
        running = true;
    }

    /** Moves the train by deltaMs; the track ends at minX on the left and maxX on the right. */
    public final void tick(long deltaMs, float minX, float maxX) {
        if (!running) {
            return;
        }
        if (waitMs > 0L) {
            waitMs -= deltaMs;
            if (waitMs <= 0L) {
                stopX = Float.NaN;
            }
            return;
        }
        float sign = direction == 1 ? -1.0f : 1.0f;
        if (!Float.isNaN(stopX)) {
            float distance = (stopX - getX()) * sign;
            if (distance <= 0.0f) {
                setX(stopX);
                vx = 0.0f;
                waitMs = STOP_MS;
                return;
            }
            vx = Math.max(speed * 0.1f, Math.min(speed, distance / BRAKE_MS));
        } else {
            vx = Math.min(speed, vx + speed * deltaMs / ACCEL_MS);
        }
        setX(getX() + sign * vx * deltaMs);
        if (sign < 0.0f ? getX() < minX : getX() > maxX) {
            running = false;
            onTrainEvent.dispatch("gone");
            dispose();
        }
    }
}
