package unnamed;

/**
 * Motion listener of the kind its constructor names. Kind 6: the tap of a TapListenerHolder - a
 * single-pointer down on the target starts a tap, and an up still over the target runs the
 * holder's action with the event; a cancel, a second pointer or an up off the target drops it.
 */
public final class TapMotionListener implements EventListener {
    public final Object owner;
    public final int kind;

    public TapMotionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (kind) {
            case 6: {
                TapListenerHolder holder = (TapListenerHolder) owner;
                StageMotionEvent e = (StageMotionEvent) event;
                if (e.getPointerCount() > 1 || e.isCancel()) {
                    holder.started = false;
                    return;
                }
                if (e.isDown()) {
                    holder.started = true;
                    e.consumed = true;
                    return;
                }
                if (e.isUp()) {
                    boolean wasStarted = holder.started;
                    holder.started = false;
                    DisplayObject target = holder.target;
                    if (wasStarted && target != null && target.isHit()) {
                        e.consumed = true;
                        holder.direction.execute(e);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("TapMotionListener: unknown kind " + kind);
        }
    }
}
