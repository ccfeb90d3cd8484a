/*
 * Holds one account's silent-authentication data as an immutable Android Parcelable: user id,
 * session token and expiry, names, photo URLs, contact details, and the provider package with its
 * item list. Instances come from the constructor or from copy, which clones an existing instance
 * but may swap in a new provider package and item list. equals and hashCode cover every field and
 * must be changed together. writeToParcel flattens the fields in a fixed order for transport, and
 * CREATOR is the factory Android uses to rebuild them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SilentAuthInfo implements Parcelable {
    public final UserId userId;
    public final String uuid;
    public final String token;
    public final long expireTime;
    public final String firstName;
    public final String photo50;
    public final String photo100;
    public final String photo200;
    public final String lastName;
    public final String phone;
    public final String serviceInfo;
    public final Bundle extras;
    public final int weight;
    public final String userHash;
    public final String applicationProviderPackage;
    /**
     * A raw List is compared with equals and written with Parcel.writeList, so each element must
     * be a type that Parcel can write.
     */
    public final List providerInfoItems;
    public final int providerAppId;

    /**
     * Android finds this static field by name when it recreates instances from a Parcel.
     */
    public static final Parcelable.Creator<SilentAuthInfo> CREATOR = new IndexedCreator(26);

    public SilentAuthInfo(UserId userId, String uuid, String token, long expireTime, String firstName, String photo50, String photo100, String photo200, String lastName, String phone, String serviceInfo, Bundle extras, int weight, String userHash, String applicationProviderPackage, List providerInfoItems, int providerAppId) {
        this.userId = userId;
        this.uuid = uuid;
        this.token = token;
        this.expireTime = expireTime;
        this.firstName = firstName;
        this.photo50 = photo50;
        this.photo100 = photo100;
        this.photo200 = photo200;
        this.lastName = lastName;
        this.phone = phone;
        this.serviceInfo = serviceInfo;
        this.extras = extras;
        this.weight = weight;
        this.userHash = userHash;
        this.applicationProviderPackage = applicationProviderPackage;
        this.providerInfoItems = providerInfoItems;
        this.providerAppId = providerAppId;
    }

    // Bit 0x4000 of mask keeps the original package, bit 0x8000 the original items.
    public static SilentAuthInfo copy(SilentAuthInfo info, String applicationProviderPackage, ArrayList providerInfoItems, int mask) {
        // Example: mask 0x4000 keeps info's package but takes the new items. Mask 0xC000 keeps
        // both, so the result equals info. Mask 0 replaces both with the arguments.
        final String packageName = (mask & 0x4000) != 0 ? info.applicationProviderPackage : applicationProviderPackage;
        final List items = (mask & 0x8000) != 0 ? info.providerInfoItems : providerInfoItems;
        return new SilentAuthInfo(info.userId, info.uuid, info.token, info.expireTime, info.firstName, info.photo50, info.photo100, info.photo200, info.lastName, info.phone, info.serviceInfo, info.extras, info.weight, info.userHash, packageName, items, info.providerAppId);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SilentAuthInfo)) {
            return false;
        }
        final SilentAuthInfo silentAuthInfo = (SilentAuthInfo) obj;
        // Fields that hashCode treats as possibly null go through Preconditions.areEqual, and the
        // rest are compared with equals directly. Changing which fields may be null means updating
        // this method and hashCode in step.
        return this.userId.equals(silentAuthInfo.userId) && this.uuid.equals(silentAuthInfo.uuid) && this.token.equals(silentAuthInfo.token) && this.expireTime == silentAuthInfo.expireTime && this.firstName.equals(silentAuthInfo.firstName) && Preconditions.areEqual(this.photo50, silentAuthInfo.photo50) && Preconditions.areEqual(this.photo100, silentAuthInfo.photo100) && Preconditions.areEqual(this.photo200, silentAuthInfo.photo200) && this.lastName.equals(silentAuthInfo.lastName) && Preconditions.areEqual(this.phone, silentAuthInfo.phone) && Preconditions.areEqual(this.serviceInfo, silentAuthInfo.serviceInfo) && Preconditions.areEqual(this.extras, silentAuthInfo.extras) && this.weight == silentAuthInfo.weight && this.userHash.equals(silentAuthInfo.userHash) && Preconditions.areEqual(this.applicationProviderPackage, silentAuthInfo.applicationProviderPackage) && this.providerInfoItems.equals(silentAuthInfo.providerInfoItems) && this.providerAppId == silentAuthInfo.providerAppId;
    }

    @Override
    public final int hashCode() {
        // Builds the usual multiply-by-31 chain in field order. Each nullable field adds 0 when it
        // is null, so objects that equals reports as equal also hash alike.
        final int hash = DataClassHelpers.addHash(DataClassHelpers.addHash(this.userId.hashCode() * 31, 31, this.uuid), 31, this.token);
        final long time = this.expireTime;
        // The long expiry is folded into an int by xoring its high and low 32-bit halves, as
        // Long.hashCode does.
        int result = DataClassHelpers.addHash((hash + (int) (time ^ time >>> 32)) * 31, 31, this.firstName);
        result = (result + (this.photo50 == null ? 0 : this.photo50.hashCode())) * 31;
        result = (result + (this.photo100 == null ? 0 : this.photo100.hashCode())) * 31;
        result = DataClassHelpers.addHash((result + (this.photo200 == null ? 0 : this.photo200.hashCode())) * 31, 31, this.lastName);
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.serviceInfo == null ? 0 : this.serviceInfo.hashCode())) * 31;
        // weight is mixed in as a plain int between extras and userHash, keeping the same field
        // order as equals.
        result = DataClassHelpers.addHash(((result + (this.extras == null ? 0 : this.extras.hashCode())) * 31 + this.weight) * 31, 31, this.userHash);
        result = (result + (this.applicationProviderPackage == null ? 0 : this.applicationProviderPackage.hashCode())) * 31;
        return (this.providerInfoItems.hashCode() + result) * 31 + this.providerAppId;
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order in a data-class style, for example
        // "SilentAuthInfo(userId=..., uuid=..., ...)".
        final StringBuilder sb = new StringBuilder("SilentAuthInfo(userId=");
        sb.append(this.userId);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", expireTime=");
        sb.append(this.expireTime);
        DataClassHelpers.appendPairs(sb, ", firstName=", this.firstName, ", photo50=", this.photo50);
        DataClassHelpers.appendPairs(sb, ", photo100=", this.photo100, ", photo200=", this.photo200);
        DataClassHelpers.appendPairs(sb, ", lastName=", this.lastName, ", phone=", this.phone);
        sb.append(", serviceInfo=");
        sb.append(this.serviceInfo);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(", weight=");
        sb.append(this.weight);
        sb.append(", userHash=");
        sb.append(this.userHash);
        sb.append(", applicationProviderPackage=");
        sb.append(this.applicationProviderPackage);
        sb.append(", providerInfoItems=");
        sb.append(this.providerInfoItems);
        sb.append(", providerAppId=");
        sb.append(this.providerAppId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        final UserId userId = this.userId;
        // The order of writes defines the parcel layout. A reader must take the same types in
        // exactly this sequence, or every later field is read from the wrong position.
        dest.writeInt((int) userId.value);
        dest.writeString(this.uuid);
        dest.writeString(this.token);
        dest.writeLong(this.expireTime);
        dest.writeString(this.firstName);
        dest.writeString(this.photo50);
        dest.writeString(this.photo100);
        dest.writeString(this.photo200);
        dest.writeString(this.lastName);
        dest.writeString(this.phone);
        dest.writeString(this.serviceInfo);
        // The Bundle is written as a Parcelable with no extra flags, so it is carried as its own
        // nested object.
        dest.writeParcelable(this.extras, 0);
        dest.writeInt(this.weight);
        dest.writeString(this.userHash);
        dest.writeString(this.applicationProviderPackage);
        dest.writeList((List)this.providerInfoItems);
        dest.writeParcelable(userId, 0);
        dest.writeInt(this.providerAppId);
    }
}
