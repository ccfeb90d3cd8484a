package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators by kind; kind 9 reads the saved fragment manager state ({@link FragmentManagerState}). */
public final class FragmentManagerStateCreator implements Parcelable.Creator {
    public final int kind;

    public FragmentManagerStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 9:
                FragmentManagerState state = new FragmentManagerState();
                // Read in the order FragmentManagerState.writeToParcel writes.
                state.a = parcel.createStringArrayList();
                state.b = parcel.createStringArrayList();
                state.c = parcel.createTypedArray(androidx.fragment.app.SavedBackStackRecord.CREATOR);
                state.d = parcel.readInt();
                state.e = parcel.readString();
                state.f = parcel.createStringArrayList();
                // g and h, written last as typed lists, are not read back.
                return state;
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new FragmentManagerState[size];
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }
}
