package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one back stack record, as the saved manager state ({@code unnamed.FragmentManagerState})
 * holds it; nothing reads its parts, so it carries none.
 */
public final class SavedBackStackRecord implements Parcelable {
    public static final Parcelable.Creator<SavedBackStackRecord> CREATOR = new Parcelable.Creator<SavedBackStackRecord>() {
        @Override
        public SavedBackStackRecord createFromParcel(Parcel parcel) {
            return new SavedBackStackRecord();
        }

        @Override
        public SavedBackStackRecord[] newArray(int size) {
            return new SavedBackStackRecord[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
