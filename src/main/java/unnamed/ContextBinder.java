package unnamed;

/**
 * Keeps the water's reflection in step with the landscape while enabled: listens to the sky, the
 * play state and the weather, and to the landscape context's changes.
 */
public final class ContextBinder {
    /** One listener on one dispatcher; dispose takes it off. */
    public static final class Binding {
        public final EventDispatcher source;
        public final Object listener;

        public Binding(EventDispatcher source, Object listener) {
            this.source = source;
            this.listener = listener;
            source.add(listener);
        }

        public final void dispose() {
            source.remove(listener);
        }
    }

    public final LandscapeContext landscapeContext;
    public final Reflection reflection;
    public Binding skyListener;
    public Binding playListener;
    public Binding weatherListener;
    public boolean enabled;

    public ContextBinder(LandscapeContext landscapeContext, Reflection reflection) {
        this.landscapeContext = landscapeContext;
        this.reflection = reflection;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        reflection.enabled = enabled;
    }

    public final void onLandscapeContextChange(rs.core.event.DeltaEvent event) {
        if (enabled) {
            reflection.invalidated = true;
        }
    }
}
