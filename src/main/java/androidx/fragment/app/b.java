package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of one back stack record, as the saved manager state ({@code unnamed.FragmentManagerState})
 * holds it; nothing reads its parts, so it carries none.
 */
public final class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new Parcelable.Creator<b>() {
        @Override
        public b createFromParcel(Parcel parcel) {
            return new b();
        }

        @Override
        public b[] newArray(int size) {
            return new b[size];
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
