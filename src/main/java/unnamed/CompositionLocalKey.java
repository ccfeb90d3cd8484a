package unnamed;

/** A composition local's key (SaveableStateRegistryLocal.a: the local SaveableStateRegistry). */
public final class CompositionLocalKey {
    public final String name;

    public CompositionLocalKey(String name) {
        this.name = name;
    }
}
