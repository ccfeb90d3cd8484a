package unnamed;

/** Finish callback of a LanguageLoadTask (kind 26): applies the loaded language, then runs the load callback. */
public final class IndexedLambda implements EventListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public IndexedLambda(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onEvent(Object event) {
        Strings.applyLanguage((String) target);
        if (callback != null) {
            ((LoadCallback) callback).invoke();
        }
    }
}
