/*
 * Reads an int from argument slot 0 and calls step on the target that many times; a zero or
 * negative count does nothing.
 */
package unnamed;

public final class RepeatAction extends ValueAdapterBase {
    public static final RepeatAction DEFAULT = new RepeatAction(1, 0, 2);

    public RepeatAction(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(OperationArgs context, NodeApplier target, SlotWriterHandle lane, RememberTracker info, RecordBuffer extra) {
        int count = context.getInt(0);
        for (int i = 0; i < count; i++) {
            target.step();
        }
    }
}
