package unnamed;

/** a, the composition local of the SaveableStateRegistry (LazySaveableStateHolder). */
public final class SaveableStateRegistryLocal {
    public static final CompositionLocalKey a = new CompositionLocalKey("LocalSaveableStateRegistry");

    private SaveableStateRegistryLocal() {
    }
}
