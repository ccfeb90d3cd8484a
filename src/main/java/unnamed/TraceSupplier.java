package unnamed;

import java.util.List;

/**
 * The error context of operations that run on another writer, by kind: 27, the fixups' writer,
 * tells the records and the skipping of the outer context it was made with.
 */
public final class TraceSupplier implements RecordBuffer {
    public final int kind;
    public final RecordBuffer context;
    public final SlotWriterHandle writer;

    public TraceSupplier(int kind, RecordBuffer context, SlotWriterHandle writer) {
        this.kind = kind;
        this.context = context;
        this.writer = writer;
    }

    @Override
    public List records(Integer index) {
        return context.records(index);
    }

    @Override
    public boolean isSkipping() {
        return context.isSkipping();
    }
}
