package unnamed;

public final class MotionState {
    public float offset;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float maxSpeed = 8.0f;
    public long startTime;

    public MotionState() {
        int i = GameClock.frame;
        // startTime holds GameClock.time at the moment of construction.
        this.startTime = GameClock.time;
    }
}
