package unnamed;

/** What SupplierFactory's kind 0 builds: a target with its context. */
public final class js0 {
    public final na0 target;
    public final rz context;

    public js0(na0 target, rz context) {
        this.target = target;
        this.context = context;
    }
}
