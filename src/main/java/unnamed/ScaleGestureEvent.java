package unnamed;

/**
 * A pinch step: the touch it came with, the focus point in view pixels, the scale factor since the
 * previous step, and the phase (0 scale, 1 begin, 2 end).
 */
public final class ScaleGestureEvent {
    public static final int PHASE_SCALE = 0;
    public static final int PHASE_BEGIN = 1;
    public static final int PHASE_END = 2;

    public final StageMotionEvent motionEvent;
    public final float focusX;
    public final float focusY;
    public final float scaleFactor;
    public final int phase;
    public boolean consumed;

    public ScaleGestureEvent(StageMotionEvent motionEvent, float focusX, float focusY, float scaleFactor, int phase) {
        this.motionEvent = motionEvent;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleFactor = scaleFactor;
        this.phase = phase;
    }

    @Override
    public String toString() {
        return "ScaleGestureEvent(phase=" + phase + ", focus=" + focusX + "," + focusY + ", factor=" + scaleFactor + ")";
    }
}
