package unnamed;

/**
 * A flight of an arena actor at a constant speed. It stops stopDistance short of its target
 * (NaN: flies through); signal is told when the flight finishes. flags holds the caller's flight
 * options.
 */
public class FlyScript extends Script {
    public final Object owner;
    public float speed;
    public float stopDistance = Float.NaN;
    public float offset;
    public int flags;
    public boolean active;
    public boolean finishing;
    public boolean pending;
    public final Signal signal = new Signal(false);

    public FlyScript(Object owner, float speed) {
        this.owner = owner;
        this.speed = speed;
    }

    public FlyScript(Object owner) {
        this(owner, 0.0f);
    }

    public FlyScript(float speed) {
        this(null, speed);
    }

    public FlyScript() {
        this(null, 0.0f);
    }

    @Override
    public void onStart() {
        active = true;
    }

    @Override
    public void onFinish() {
        active = false;
        finishing = false;
        signal.dispatch(this);
    }

    /** Sets the flight speed from the current motion value. */
    public final void updateMotion(float value) {
        this.speed = value;
    }
}
