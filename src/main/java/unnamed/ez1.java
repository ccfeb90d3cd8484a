package unnamed;

/** What SupplierFactory's other kinds build: a target with its context. */
public final class ez1 {
    public final na0 target;
    public final rz context;

    public ez1(na0 target, rz context) {
        this.target = target;
        this.context = context;
    }
}
