package unnamed;

/**
 * A touch event of the display tree, in stage coordinates. action and type follow Android's
 * MotionEvent actions: 0 down, 1 up, 2 move, 3 cancel. A listener that handles the event sets
 * consumed, and dispatch stops there.
 */
public class StageMotionEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int ACTION_CANCEL = 3;

    public int action;
    public int type;
    public float x;
    public float y;
    public int pointerCount;
    public int pointerId;
    public long time;
    public boolean consumed;
    /** A listener's answer about the event (whether a control takes it). */
    public boolean result;
    /** True until the event has been taken from the stage's queue and dispatched. */
    public boolean pending;
    /** The display object the event is being delivered to. */
    public DisplayObject target;

    public StageMotionEvent(int action, float x, float y) {
        this(action, x, y, 1, 0, System.currentTimeMillis());
    }

    public StageMotionEvent(int action, float x, float y, int pointerCount, int pointerId, long time) {
        this.action = action;
        this.type = action;
        this.x = x;
        this.y = y;
        this.pointerCount = pointerCount;
        this.pointerId = pointerId;
        this.time = time;
        this.pending = true;
    }

    /** The display-tree event of an Android touch event (its first pointer, in view pixels). */
    public static StageMotionEvent fromAndroid(android.view.MotionEvent e) {
        return new StageMotionEvent(e.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_DOWN ? ACTION_DOWN
                : e.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_UP ? ACTION_UP : e.getActionMasked(),
                e.getX(), e.getY(), e.getPointerCount(), e.getPointerId(e.getActionIndex()), e.getEventTime());
    }

    public final int getPointerCount() {
        return pointerCount;
    }

    public final boolean isDown() {
        return action == ACTION_DOWN;
    }

    public final boolean isMove() {
        return action == ACTION_MOVE;
    }

    public final boolean isUp() {
        return action == ACTION_UP;
    }

    /** Up or cancel: the pointer is released. */
    public final boolean isRelease() {
        return action == ACTION_UP || action == ACTION_CANCEL;
    }

    /** A pointer is held down (not released). */
    public final boolean isPressed() {
        return pointerCount > 0 && !isRelease();
    }

    public final boolean isCancel() {
        return action == ACTION_CANCEL;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    /** Marks the event handled, ending its dispatch. */
    public final void consume() {
        consumed = true;
    }

    @Override
    public String toString() {
        return "StageMotionEvent(action=" + action + ", x=" + x + ", y=" + y + ", pointers=" + pointerCount + ")";
    }
}
