package unnamed;

/**
 * Listener of a part's timer, picked by kind: 5 clears the sounds of a SoundScene when its kill
 * time has passed.
 */
public final class TickListener implements EventListener {
    public final Object owner;
    public final int kind;

    public TickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        ((SoundScene) this.owner).clearChildren();
    }
}
