/*
 * Reads each field of a LandscapeViewItem from JSON by key, with missing flags falling back to
 * defaults and numeric strings parsed to longs. It also maps a landscape id to a JPEG path under
 * the static thumbnailDir.
 */
package unnamed;

import java.io.File;

import kotlinx.serialization.json.JsonElement;
import yo.lib.mp.model.landscape.LandscapeInfo;

/** Makes organizer items from their JSON (as LandscapeViewItem.toJsonObject writes it), and finds thumbnails. */
public final class LandscapeItemFactory {
    /** Where landscape thumbnails are kept. */
    public static File thumbnailDir = new File("thumbnails");

    private LandscapeItemFactory() {
    }

    public static LandscapeViewItem fromJson(JsonElement json) {
        LandscapeViewItem item = new LandscapeViewItem(JsonUtils.getString(json, "category"), JsonUtils.getString(json, "landscapeId"));
        item.hasNightView = JsonUtils.getBoolean(json, "hasNightView", false);
        item.isSelected = JsonUtils.getBoolean(json, "isSelected", false);
        item.showTitle = JsonUtils.getBoolean(json, "showTitle", false);
        item.title = JsonUtils.getString(json, "title");
        item.isLockable = JsonUtils.getBoolean(json, "isLockable", false);
        item.unlocked = JsonUtils.getBoolean(json, "unlocked", false);
        item.thumbnailUrl = JsonUtils.getString(json, "thumbnailUrl");
        item.supportsActionMode = JsonUtils.getBoolean(json, "supportsActionMode", false);
        item.isNew = JsonUtils.getBoolean(json, "isNew", false);
        item.isPremium = JsonUtils.getBoolean(json, "isPremium", false);
        // The shortId is only set when the key is present, so otherwise the item keeps the value
        // it was built with.
        String shortId = JsonUtils.getString(json, "shortId");
        if (shortId != null) {
            item.shortId = shortId;
        }
        // Unlike the other flags, showComments defaults to true when the key is missing.
        item.showComments = JsonUtils.getBoolean(json, "showComments", true);
        item.isStub = JsonUtils.getBoolean(json, "isStub", false);
        item.needsLoading = JsonUtils.getBoolean(json, "needsLoading", false);
        // Counts arrive as strings; Long.parseLong throws NumberFormatException on non-numeric
        // text, which aborts the whole item.
        String downloads = JsonUtils.getString(json, "downloads");
        if (downloads != null) {
            item.downloads = Long.parseLong(downloads);
        }
        String timestamp = JsonUtils.getString(json, "timestamp");
        if (timestamp != null) {
            item.timestamp = Long.parseLong(timestamp);
        }
        return item;
    }

    public static ThumbnailFile thumbnailOf(LandscapeInfo info) {
        // Every character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, so id "a/b c" gives thumbnails/a_b_c.jpg.
        return new ThumbnailFile(new File(thumbnailDir, info.id.replaceAll("[^A-Za-z0-9._-]", "_") + ".jpg").getPath());
    }
}
