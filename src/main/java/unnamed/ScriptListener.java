package unnamed;

/**
 * Listener of a script's signal, by kind: 4 finishes an insect's script when its flight that
 * flew through (no stop distance) has ended.
 */
public final class ScriptListener implements EventListener {
    public final int kind;
    public final Object source;
    public final Object owner;

    public ScriptListener(int kind, Object source, Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public void onEvent(Object event) {
        switch (this.kind) {
            case 4: {
                FlyScript flight = (FlyScript) this.source;
                Script script = (Script) this.owner;
                if (!flight.cancelled && Float.isNaN(flight.stopDistance) && script.isRunnable()) {
                    script.finish();
                }
                return;
            }
            default:
                throw new IllegalStateException("ScriptListener: no case for kind " + this.kind);
        }
    }
}
