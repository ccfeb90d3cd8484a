/*
 * Parcelable state that adds one boolean after the base state, written as int 1 or 0 and read back
 * in that order; only 1 reads as true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator(0);
    public boolean flag;

    public ParcelableState(Parcel parcel) {
        super(parcel, 0);
        this.flag = parcel.readInt() == 1;
    }

    public ParcelableState() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.flag ? 1 : 0);
    }
}
