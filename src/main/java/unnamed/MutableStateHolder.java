/*
 * A snapshot-aware mutable value held as a chain of ValueRecords headed by firstRecord. Reads go
 * through SnapshotSupport.readable, and writes go through overwritable under SnapshotSupport.lock,
 * followed by notifyWrite. The policy decides when two values are equal, both to skip writes and
 * to settle merges. As a Parcelable, it writes the value and then a policy id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateHolder extends StateObjectBase implements Parcelable, MutableStateObject {
    public ValueRecord firstRecord;
    public final PositionUtils policy;

    public MutableStateHolder(Object value, PositionUtils policy) {
        this.policy = policy;
        StateSnapshot snapshot = SnapshotSupport.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 holding the same value is chained
        // behind the current snapshot's record.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            record.next = new ValueRecord(1L, value);
        }
        this.firstRecord = record;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return firstRecord;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        ValueRecord previousRecord = (ValueRecord) previous;
        ValueRecord currentRecord = (ValueRecord) current;
        ValueRecord appliedRecord = (ValueRecord) applied;
        Object currentValue = currentRecord.value;
        Object appliedValue = appliedRecord.value;
        // The merge keeps current only when the policy finds the current and applied values
        // equivalent, and otherwise returns null.
        if (policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final PositionUtils getPolicy() {
        return policy;
    }

    @Override
    public final void setFirstRecord(StateRecordBase record) {
        firstRecord = (ValueRecord) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) SnapshotSupport.readable(firstRecord, this)).value;
    }

    @Override
    public final void setValue(Object value) {
        ValueRecord record = (ValueRecord) SnapshotSupport.current(firstRecord);
        // An equivalent value skips the write, so readers are not notified.
        if (!policy.equivalent(record.value, value)) {
            ValueRecord current = firstRecord;
            StateSnapshot snapshot;
            // The snapshot and writable record are taken under the lock, and notification happens
            // after it is released.
            synchronized (SnapshotSupport.lock) {
                snapshot = SnapshotSupport.currentSnapshot();
                ((ValueRecord) SnapshotSupport.overwritable(current, this, snapshot, record)).value = value;
            }
            SnapshotSupport.notifyWrite(snapshot, this);
            return;
        }
    }

    @Override
    public final String toString() {
        // Reads the current record directly rather than through readable.
        return "MutableState(value=" + ((ValueRecord) SnapshotSupport.current(firstRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(getValue());
        // The policy is written as a numeric id after the value
        PositionUtils equalPolicy = PositionUtils.NEVER_EQUAL;
        PositionUtils currentPolicy = policy;
        int policyId;
        // NEVER_EQUAL maps to 0, STRUCTURAL_EQUALITY to 1 and REFERENTIAL_EQUALITY to 2. Any other
        // policy calls Logger2.fail and returns before the id is written.
        if (currentPolicy.equals(equalPolicy)) {
            policyId = 0;
        } else if (currentPolicy.equals(PositionUtils.STRUCTURAL_EQUALITY)) {
            policyId = 1;
        } else {
            if (!currentPolicy.equals(PositionUtils.REFERENTIAL_EQUALITY)) {
                Logger2.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            policyId = 2;
        }
        parcel.writeInt(policyId);
    }

    /**
     * Android's Parcelable convention uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MutableStateHolder> CREATOR = new MutableStateCreator();
}
