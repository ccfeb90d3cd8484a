package unnamed;

/** A global observer of a dispatcher: told of each applied change. */
public final class DispatcherCallback implements kotlin.jvm.functions.Function2 {
    public final AbstractDispatcher owner;
    public final int kind;

    public DispatcherCallback(AbstractDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        return kotlin.Unit.INSTANCE;
    }
}
