package unnamed;

/**
 * Finish callback of a LanguageLoadTask (kind 26): applies the loaded language, then runs the load
 * callback. Kind 24 (invoke): whether a TrackingTracer's crash reporting is on.
 */
public final class IndexedLambda implements EventListener, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object callback;

    public IndexedLambda(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    public IndexedLambda(Object target, int kind) {
        this(kind, target, null);
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            Errors.noWhenBranchMatched();
            return null;
        }
        return ((TrackingTracer) target).callbacks.isEnabled();
    }

    @Override
    public void onEvent(Object event) {
        Strings.applyLanguage((String) target);
        if (callback != null) {
            ((LoadCallback) callback).invoke();
        }
    }
}
