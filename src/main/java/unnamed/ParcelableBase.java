package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of a saved state (ParcelableState): it writes nothing of its own, so a subclass's fields follow at once. */
public abstract class ParcelableBase implements Parcelable {
    public ParcelableBase() {
    }

    public ParcelableBase(Parcel parcel, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
