package unnamed;

/**
 * Listener kept in a field so that it can be removed again, picked by kind: 0 steps a DoorTween
 * on each tick of its timer; 9 advances a script on each tick of its source (the ticker), by the
 * frame's milliseconds.
 */
public final class PropertyListener implements EventListener {
    public final Object owner;
    public final int kind;

    public PropertyListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (this.kind) {
            case 0:
                ((DoorTween) this.owner).tick();
                return;
            case 9: {
                Script script = (Script) this.owner;
                // Only a running script advances: one that has ended (its actor may be gone) stops listening.
                if (!script.running) {
                    if (event instanceof MainLoop) {
                        ((MainLoop) event).onTick.remove(this);
                    }
                    return;
                }
                long dt = event instanceof MainLoop ? ((MainLoop) event).deltaMs : 0L;
                script.update(dt);
                return;
            }
            default:
                throw new IllegalStateException("PropertyListener: no case for kind " + this.kind);
        }
    }
}
