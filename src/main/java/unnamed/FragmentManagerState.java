/*
 * Parcelable holder of a fragment manager's saved state: eight fields written to a Parcel in a
 * fixed order and rebuilt by a kind-9 FragmentManagerStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new FragmentManagerStateCreator(9);
    public ArrayList a;
    public ArrayList b;
    public androidx.fragment.app.SavedBackStackRecord[] c;
    public int d;
    public String e;
    public ArrayList f;
    public ArrayList g;
    public ArrayList h;

    @Override
    public final int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format: the creator reads the fields in the same sequence, so
        // moving or inserting a write shifts every later read.
        parcel.writeStringList(this.a);
        parcel.writeStringList(this.b);
        parcel.writeTypedArray(this.c, flags);
        parcel.writeInt(this.d);
        parcel.writeString(this.e);
        parcel.writeStringList(this.f);
        parcel.writeTypedList(this.g);
        parcel.writeTypedList(this.h);
    }
}
