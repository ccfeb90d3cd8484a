package unnamed;

/** Queued put of value under target. */
public final class TargetEntry implements PendingOp {
    public final Target target;
    public final Object value;

    public TargetEntry(Target target, Object value) {
        this.target = target;
        this.value = value;
    }
}
