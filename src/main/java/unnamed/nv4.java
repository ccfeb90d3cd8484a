package unnamed;

/** (nv4) Compose's semantics modifier node copy: U applies the node's semantics to the receiver; V, whether descendants merge theirs. */
public interface nv4 {
    void U(yv4 receiver);

    boolean V();
}
