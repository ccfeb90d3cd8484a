package unnamed;

/** A mutable state in snapshots under a mutation policy (Compose's SnapshotMutableState); MutableStateHolder is one. */
public interface MutableStateObject {
    PositionUtils getPolicy();

    Object getValue();

    void setValue(Object value);
}
