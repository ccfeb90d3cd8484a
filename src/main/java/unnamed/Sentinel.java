package unnamed;

/** A marker context compared by identity (kind 0: ContextHolder.UNSET); it holds no element. */
public final class Sentinel implements ScopeContext {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public ScopeContext plus(Object context) {
        return (ScopeContext) context;
    }
}
