package unnamed;

/** ArenaAction kind 6's callback (kind 24): it does nothing. */
public final class CatCallback implements ActionHandler {
    public final CatHost host;
    public final int kind;

    public CatCallback(CatHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
