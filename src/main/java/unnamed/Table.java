package unnamed;

/** A slot table (Compose's SlotTable) as the fixups read it: a writer over it, and where an anchor points. */
public interface Table {
    SlotWriterHandle openWriter();

    /** The index of the group the anchor marks. */
    int indexOf(ContentAnchor anchor);
}
