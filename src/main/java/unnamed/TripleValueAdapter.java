/*
 * Operation that reads three ints from its arguments and passes them, in order, to the applier's
 * move. The writer, the remember tracker and the error context are not used.
 */
package unnamed;

public final class TripleValueAdapter
        extends ValueAdapterBase {
    public static final TripleValueAdapter DEFAULT = new TripleValueAdapter(3, 0, 2);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriterHandle writer, RememberTracker rememberTracker, RecordBuffer errorContext) {
        applier.move(args.getInt(0), args.getInt(1), args.getInt(2));
    }

    public TripleValueAdapter(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
