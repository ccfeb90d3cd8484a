/*
 * Rebuilds a SilentAuthInfo from a Parcel for index 26 and throws IllegalStateException for any
 * other index, both when reading one and when making an array. Each field is read in sequence, so
 * the reads have to line up with the writer's order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Parcel creators by index; 26 reads a SilentAuthInfo in the order its writeToParcel writes. */
@SuppressWarnings("unchecked")
public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public T createFromParcel(Parcel in) {
        if (index != 26) {
            throw new IllegalStateException("No parcel creator " + index);
        }
        in.readInt(); // the id as an int; the UserId itself comes later
        // Parcel reads are positional, so this sequence must stay as it is; moving, adding or
        // dropping one read shifts every value read after it.
        String uuid = in.readString();
        String token = in.readString();
        long expireTime = in.readLong();
        String firstName = in.readString();
        String photo50 = in.readString();
        String photo100 = in.readString();
        String photo200 = in.readString();
        String lastName = in.readString();
        String phone = in.readString();
        String serviceInfo = in.readString();
        // The Bundle and the list load with this class's class loader, while UserId below uses its
        // own class's loader.
        Bundle extras = in.readParcelable(IndexedCreator.class.getClassLoader());
        int weight = in.readInt();
        String userHash = in.readString();
        String applicationProviderPackage = in.readString();
        ArrayList items = in.readArrayList(IndexedCreator.class.getClassLoader());
        UserId userId = in.readParcelable(UserId.class.getClassLoader());
        int providerAppId = in.readInt();
        // The constructor's argument order differs from the read order: userId, read near the end,
        // goes first.
        return (T) new SilentAuthInfo(userId, uuid, token, expireTime, firstName, photo50, photo100, photo200, lastName, phone,
            serviceInfo, extras, weight, userHash, applicationProviderPackage, items, providerAppId);
    }

    @Override
    public T[] newArray(int size) {
        if (index != 26) {
            throw new IllegalStateException("No parcel creator " + index);
        }
        return (T[]) new SilentAuthInfo[size];
    }
}
