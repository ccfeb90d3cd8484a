package unnamed;

/**
 * Finish listener of a script step, by kind: 4 (the dragonfly's stopping flight has reached its
 * stop) keeps the flight speed (value) as the script's speed.
 */
public final class FinishHandler implements EventListener {
    public final float value;
    public final ScriptArenaActor owner;
    public final int kind;

    public FinishHandler(float value, ScriptArenaActor owner, int kind) {
        this.value = value;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        switch (this.kind) {
            case 4:
                this.owner.speed = this.value;
                return;
            default:
                throw new IllegalStateException("FinishHandler: no case for kind " + this.kind);
        }
    }
}
