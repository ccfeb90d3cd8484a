/*
 * Wraps a numeric user id so it can travel in a parcel, written and read back as a single long;
 * two ids are equal when their numbers match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A VK ID user's id (VK ID SDK's UserId), as a parcel carries it. */
public final class UserId implements Parcelable {
    public final long value;

    public UserId(long value) {
        this.value = value;
    }

    /**
     * Reads the single long that writeToParcel wrote, since the id has no other fields.
     */
    public static final Parcelable.Creator<UserId> CREATOR = new Parcelable.Creator<UserId>() {
        @Override
        public UserId createFromParcel(Parcel source) {
            return new UserId(source.readLong());
        }

        @Override
        public UserId[] newArray(int size) {
            return new UserId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserId && ((UserId) obj).value == value;
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal values give equal hashes.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
