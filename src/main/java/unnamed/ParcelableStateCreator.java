package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel creator by kind; 0, the only kind, reads a ParcelableState in the order its writeToParcel writes. */
public final class ParcelableStateCreator implements Parcelable.Creator<ParcelableState> {
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableState createFromParcel(Parcel in) {
        return new ParcelableState(in);
    }

    @Override
    public ParcelableState[] newArray(int size) {
        return new ParcelableState[size];
    }
}
