package unnamed;

/**
 * The writer of the composition's slot table (Compose's SlotWriter), as an operation receives it:
 * the groups (as the table packs them) and the slots, the cursor of the current slots, the current
 * parent group and how deep an insert is; and the index helpers and slot edits the operations call.
 */
public abstract class SlotWriterHandle {
    public int[] groups;
    public Object[] slots;
    public int insertCount;
    public int currentSlot;
    public int currentSlotEnd;
    public int parent;

    /** The index of the group the anchor marks. */
    public abstract int anchorIndex(ContentAnchor anchor);

    /** Where the slots of the group at address begin. */
    public abstract int slotIndex(int[] groups, int address);

    /** Where the data of the group at address begins (its first slot after the group's own). */
    public abstract int dataIndex(int[] groups, int address);

    /** The address of the group at index (past the gap). */
    public abstract int groupAddress(int index);

    /** The address of the slot at index (past the gap). */
    public abstract int slotAddress(int index);

    /** Makes room for count slots at the current slot, in group. */
    public abstract void insertSlots(int count, int group);

    /** Drops count slots from start, in group. */
    public abstract void removeSlots(int start, int count, int group);

    /** Starts inserting: new groups and slots go in at the cursor until endInsert. */
    public abstract void beginInsert();

    public abstract void endInsert();

    /** Moves the group at index of table, with its slots, in at the cursor. */
    public abstract void moveFrom(Table table, int index);

    /** Ends writing; normalClose is false when the writing failed. */
    public abstract void close(boolean normalClose);
}
