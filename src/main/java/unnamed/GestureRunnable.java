package unnamed;

/**
 * Carries one pinch step to the renderer's thread and hands it to the gesture owner there; the
 * kind is the step's phase (0 scale, 1 begin, 2 end).
 */
public final class GestureRunnable implements Runnable {
    public final GestureOwner owner;
    public final ScaleGestureEvent event;
    public final int kind;

    public GestureRunnable(GestureOwner owner, ScaleGestureEvent event, int kind) {
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.dispatchScale(event);
    }
}
