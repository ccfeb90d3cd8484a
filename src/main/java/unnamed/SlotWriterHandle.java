package unnamed;

/** The writer of the composition's slot table (Compose's SlotWriter), as an operation receives it. */
public interface SlotWriterHandle {
}
