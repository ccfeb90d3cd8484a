package unnamed;

/** A list of change-list operations (Compose's Operations): whether it is empty, and running it. */
public interface Operations {
    boolean isEmpty();

    /** Runs the operations in order against the applier and the writer, then drops them. */
    void execute(NodeApplier applier, SlotWriterHandle writer, RememberTracker rememberTracker, RecordBuffer errorContext);
}
