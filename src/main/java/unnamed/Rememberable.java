package unnamed;

/**
 * Told when it enters the composition, leaves it, or is dropped before entering it. Its member
 * BinderContext is the context element a ContextHolder adds for a LocalBinderElement (the
 * top-level BinderContext is the element type LocalBinderElement implements).
 */
public interface Rememberable {
    void onRemembered();

    void onForgotten();

    void onAbandoned();

    /** Holds the binder found in the parent context, for the holder's context. */
    final class BinderContext implements ScopeContext {
        public final LocalBinderElement binder;
        public final ContextHolder holder;

        public BinderContext(LocalBinderElement binder, ContextHolder holder) {
            this.binder = binder;
            this.holder = holder;
        }

        @Override
        public Object get(Object key) {
            return key == LocalBinderElement.Key ? binder : null;
        }

        @Override
        public ScopeContext plus(Object context) {
            return (ScopeContext) context;
        }
    }
}
