package unnamed;

/** An object whose state lives in snapshot records (Compose's StateObject/StateObjectImpl); MutableStateHolder is one. */
public abstract class StateObjectBase {
    public abstract StateRecordBase getFirstRecord();

    /** Puts record at the head of the chain. */
    public abstract void setFirstRecord(StateRecordBase record);

    /** The record that merges a conflicting write, or null for a conflict. */
    public abstract StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied);
}
