package unnamed;

/**
 * A change-list operation of the composer (a copy of Compose's Operation): how many int and object
 * arguments it takes, and what it does to the applier and slot writer when the changes apply.
 */
public abstract class ValueAdapterBase {
    public final int intCount;
    public final int objectCount;
    public final int flags;

    public ValueAdapterBase(int intCount, int objectCount, int flags) {
        this.intCount = intCount;
        this.objectCount = objectCount;
        this.flags = flags;
    }

    public abstract void execute(OperationArgs args, NodeApplier applier, SlotWriterHandle writer, RememberTracker rememberTracker, RecordBuffer errorContext);
}
