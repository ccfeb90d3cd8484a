package unnamed;

public final class MotionState {
    public float offset;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float maxSpeed = 8.0f;
    public long startTime;

    public MotionState() {
        int i = Clock.frame;
        // startTime holds Clock.time at the moment of construction.
        this.startTime = Clock.time;
    }
}
