/*
 * Holds the display state of one landscape in a list and turns it into JSON. Identity rests on
 * landscapeId: hashCode uses only it, and equals needs it to match along with a set of visible
 * fields. toJsonObject writes most fields under their own names, and toJsonString encodes that
 * object.
 */
package unnamed;

import java.util.LinkedHashMap;

import yo.lib.mp.model.landscape.LandscapeInfo;

public class LandscapeViewItem {
    public boolean isDownloaded;
    public boolean hasNightView;
    public boolean isPinned;
    public Long downloads;
    public transient boolean isSelected;
    public transient LandscapeInfo landscapeInfo;
    public transient boolean isLoaded;
    public boolean showTitle;
    public String title;
    public boolean isLockable;
    public boolean unlocked;
    public String thumbnailUrl;
    public boolean supportsActionMode;
    public boolean isNew;
    public boolean isPremium;
    public boolean isStub;
    public boolean needsLoading;
    public long timestamp;
    public final String category;
    public final String landscapeId;
    public String shortId;
    public boolean showComments;
    public Object metadata;

    /** The landscape's id (landscapeId). */
    public final String getId() {
        return landscapeId;
    }

    /** The short id of a native landscape (its cover's name on the server), else null. */
    public final String getNativeLandscapeId() {
        return yo.lib.mp.model.landscape.NativeLandscapeIds.findShortId(landscapeId);
    }

    public LandscapeViewItem(String category, String landscapeId) {
        this.category = category;
        this.landscapeId = landscapeId;
        // shortId starts equal to the full id and can be replaced later; showComments starts as
        // true.
        this.shortId = landscapeId;
        this.showComments = true;
    }

    public final kotlinx.serialization.json.JsonObject toJsonObject() {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        JsonUtils.putString(linkedHashMap, "landscapeId", this.landscapeId);
        JsonUtils.putString(linkedHashMap, "category", this.category);
        JsonUtils.putBoolean(linkedHashMap, "hasNightView", this.hasNightView);
        Number downloads = this.downloads;
        // downloads is written only when set, so a null count leaves the key out, while the
        // primitive timestamp is always written.
        if (downloads != null) {
            JsonUtils.putNumber("downloads", downloads.longValue(), linkedHashMap);
        }
        // isSelected is transient for Java serialization yet still goes into the JSON;
        // isDownloaded, isPinned, isLoaded, landscapeInfo and metadata are not written.
        JsonUtils.putBoolean(linkedHashMap, "isSelected", this.isSelected);
        JsonUtils.putBoolean(linkedHashMap, "showTitle", this.showTitle);
        JsonUtils.putString(linkedHashMap, "title", this.title);
        JsonUtils.putBoolean(linkedHashMap, "isLockable", this.isLockable);
        JsonUtils.putBoolean(linkedHashMap, "unlocked", this.unlocked);
        JsonUtils.putString(linkedHashMap, "thumbnailUrl", this.thumbnailUrl);
        JsonUtils.putBoolean(linkedHashMap, "supportsActionMode", this.supportsActionMode);
        JsonUtils.putBoolean(linkedHashMap, "isNew", this.isNew);
        JsonUtils.putBoolean(linkedHashMap, "isPremium", this.isPremium);
        JsonUtils.putString(linkedHashMap, "shortId", this.shortId);
        JsonUtils.putBoolean(linkedHashMap, "showComments", this.showComments);
        JsonUtils.putBoolean(linkedHashMap, "isStub", this.isStub);
        JsonUtils.putNumber("timestamp", this.timestamp, linkedHashMap);
        JsonUtils.putBoolean(linkedHashMap, "needsLoading", this.needsLoading);
        return new kotlinx.serialization.json.JsonObject(linkedHashMap);
    }

    public final String toJsonString() {
        return JsonUtils.encode(toJsonObject());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandscapeViewItem)) {
            return false;
        }
        String landscapeId = this.landscapeId;
        // Different id hashes reject at once; equal hashes still need the full string check
        // further down.
        int hashCode = landscapeId.hashCode();
        LandscapeViewItem other = (LandscapeViewItem) obj;
        String otherId = other.landscapeId;
        if (hashCode != otherId.hashCode()) {
            return false;
        }
        // Only category, title, isPremium, isNew, thumbnailUrl, isStub, needsLoading and the id
        // are compared, so flags such as unlocked or isSelected don't change equality.
        if (!Preconditions.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Preconditions.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (this.isNew != other.isNew) {
            return false;
        }
        if (!Preconditions.areEqual(this.thumbnailUrl, other.thumbnailUrl)) {
            return false;
        }
        if (this.isStub != other.isStub) {
            return false;
        }
        if (this.needsLoading != other.needsLoading) {
            return false;
        }
        if (!Preconditions.areEqual(landscapeId, otherId)) {
            return false;
        }
        LandscapeInfo info = this.landscapeInfo;
        // When both items carry landscape info, its id decides the result; otherwise the landscape
        // ids, already found equal above, do.
        if (info != null && other.landscapeInfo != null) {
            if (info != null) {
                String id = info.getId();
                LandscapeInfo otherInfo = other.landscapeInfo;
                if (otherInfo != null) {
                    return Preconditions.areEqual(id, otherInfo.getId());
                }
                Errors.fail("Required value was null.");
                return false;
            }
            Errors.fail("Required value was null.");
            return false;
        }
        return Preconditions.areEqual(landscapeId, otherId);
    }

    @Override
    public final int hashCode() {
        // Uses only landscapeId, which equals also needs to match, so equal items share a hash.
        return this.landscapeId.hashCode();
    }

    @Override
    public final String toString() {
        boolean unlocked = this.unlocked;
        boolean isStub = this.isStub;
        // Shows only category, id, unlocked and isStub.
        return Maths.concatToBuilder("LandscapeViewItem: cat=", this.category, " id=", this.landscapeId, ", unlocked=").append(unlocked).append(", isStub=").append(isStub).toString();
    }
}
