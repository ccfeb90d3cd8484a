package unnamed;

/**
 * Turns one door leaf between shut (0) and open (maxValue) on a frame timer: each tick moves
 * value toward targetValue and applies it to the target as its horizontal scale, so the leaf
 * narrows as it opens. side 1 is a left leaf, which opens the other way.
 */
public final class DoorTween {
    public final RsTimer timer = new RsTimer(16L, 0);
    public final PropertyListener tickListener;
    public DisplayObject target;
    public float value;
    public float targetValue;
    public float maxValue = 0.8f;
    public float step = 0.08f;
    public int side;

    public DoorTween() {
        tickListener = new PropertyListener(this, 0);
        timer.onTick.add(tickListener);
    }

    public final void setSide(int side) {
        this.side = side;
    }

    public final void setTarget(DisplayObject target) {
        this.target = target;
    }

    /** One tick: a step toward targetValue, stopping the timer on arrival. */
    public final void tick() {
        if (value < targetValue) {
            value = Math.min(targetValue, value + step);
        } else if (value > targetValue) {
            value = Math.max(targetValue, value - step);
        }
        update();
        if (value == targetValue) {
            timer.stop();
        }
    }

    /** Applies value to the target. */
    public final void update() {
        DisplayObject target = this.target;
        if (target == null) {
            return;
        }
        float scale = 1.0f - value;
        target.setScaleX(side == 1 ? -scale : scale);
    }
}
