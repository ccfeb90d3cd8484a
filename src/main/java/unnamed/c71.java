package unnamed;

/** (c71) A composition local's key (fd4.a: the local SaveableStateRegistry). */
public final class c71 {
    public final String name;

    public c71(String name) {
        this.name = name;
    }
}
