package unnamed;

/** (CompositionLocalKey) A composition local's key (fd4.a: the local SaveableStateRegistry). */
public final class CompositionLocalKey {
    public final String name;

    public CompositionLocalKey(String name) {
        this.name = name;
    }
}
