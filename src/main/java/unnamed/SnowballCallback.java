package unnamed;

/** ArenaAction kind 2's callback (kind 2): it does nothing. */
public final class SnowballCallback implements ActionHandler {
    public final ArenaAction action;
    public final int kind;

    public SnowballCallback(ArenaAction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
