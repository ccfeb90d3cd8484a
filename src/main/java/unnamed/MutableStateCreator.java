/*
 * Rebuilds a MutableStateHolder from a parcel. It reads the stored value with the holder class's
 * class loader, maps the stored id to one of PositionUtils' three policies, and wraps both in a
 * new holder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** MutableStateHolder's parcel creator: the value, then the policy id (0 never equal, 1 structural, 2 referential). */
public final class MutableStateCreator implements Parcelable.Creator<MutableStateHolder> {
    @Override
    public MutableStateHolder createFromParcel(Parcel in) {
        // The value is read before the int because a parcel is read in the order it was written;
        // swapping the reads would misread both fields.
        Object value = in.readValue(MutableStateHolder.class.getClassLoader());
        int policyId = in.readInt();
        PositionUtils policy;
        if (policyId == 0) {
            policy = PositionUtils.NEVER_EQUAL;
        } else if (policyId == 1) {
            policy = PositionUtils.STRUCTURAL_EQUALITY;
        } else if (policyId == 2) {
            policy = PositionUtils.REFERENTIAL_EQUALITY;
        } else {
            // Any other id, such as 3, fails the restore instead of falling back to a policy.
            throw new IllegalStateException("Unsupported MutableState policy " + policyId + " was restored");
        }
        return new MutableStateHolder(value, policy);
    }

    @Override
    public MutableStateHolder[] newArray(int size) {
        // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
        return new MutableStateHolder[size];
    }
}
