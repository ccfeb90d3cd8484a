package yo.lib.mp.model.landscape;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Description of one landscape: its id and the custom JSON its author gave it (flags such as
 * "show_foreground", names such as "house"). Changes are applied with apply(delta), which
 * notifies onChange listeners with the LandscapeInfoDelta.
 */
public final class LandscapeInfo {
    public final String id;
    public JsonObject customJson;
    public final unnamed.EventDispatcher onChange = new unnamed.EventDispatcher();

    public LandscapeInfo(String id) {
        this.id = id;
    }

    /** The landscape's file on this device, for a local landscape; else null. */
    public String localPath;
    /** A rewarded video opened the landscape on trial (LandscapeInfoRewardUtil), and when. */
    public boolean trialMode;
    public long trialTimestamp;

    public final String getLocalPath() {
        return localPath;
    }

    public static final Companion Companion = new Companion();

    /** Kinds of landscape ids: local ones are files or content on this device, remote ones URLs. */
    public static final class Companion {
        public boolean isLocal(String id) {
            return id != null && (id.startsWith("file://") || id.startsWith("content://"));
        }

        public boolean isRemote(String id) {
            return id != null && (id.startsWith("http://") || id.startsWith("https://"));
        }

        public boolean isNative(String id) {
            return NativeLandscapeIds.isNative(id);
        }
    }

    public static boolean isNative(String id) {
        return NativeLandscapeIds.isNative(id);
    }

    public static boolean isRemote(String id) {
        return Companion.isRemote(id);
    }

    /** A landscape of the app's files (file://). */
    public static boolean isLocal(String id) {
        return id != null && id.startsWith("file://");
    }

    /** A landscape the app reads through a content provider (content://). */
    public static boolean isContentUrl(String id) {
        return id != null && id.startsWith("content://");
    }

    /** The landscape's view with the id ("night"), when its manifest has one; else null. */
    public final LandscapeViewInfo findViewById(String id) {
        return manifest.hasView(id) ? new LandscapeViewInfo(id) : null;
    }

    /** Whether the landscape's manifest is known (read from its files, the server or the app's bundle). */
    public final boolean getHasManifest() {
        return manifest != null;
    }

    public LandscapeManifest manifest = new LandscapeManifest();

    public final unnamed.EventDispatcher getOnChange() {
        return onChange;
    }

    public final LandscapeManifest getManifest() {
        return manifest;
    }

    public final String getId() {
        return id;
    }

    /** The custom JSON's value under key; null: none. */
    public final kotlinx.serialization.json.JsonElement getJson(String key) {
        return customJson == null ? null : customJson.get(key);
    }

    public final JsonObject getCustomJson() {
        return customJson;
    }

    /** A string value of the custom JSON, or null. */
    public final String getString(String key) {
        JsonObject json = customJson;
        if (json == null) {
            return null;
        }
        JsonElement value = json.get(key);
        if (value instanceof JsonPrimitive && ((JsonPrimitive) value).isString()) {
            return ((JsonPrimitive) value).getContent();
        }
        return null;
    }

    public final void setCustomJson(JsonObject json) {
        customJson = json;
        LandscapeInfoDelta delta = new LandscapeInfoDelta();
        delta.modified = true;
        apply(delta);
    }

    public final void apply(LandscapeInfoDelta delta) {
        onChange.dispatch(delta);
    }

    /** A view orientation's stored transform (1 portrait, 2 landscape). */
    public static final class OrientationInfo {
        public LandscapeTransform transform;
    }

    public final OrientationInfo[] orientations = {new OrientationInfo(), new OrientationInfo(), new OrientationInfo()};

    public final OrientationInfo getOrientationInfo(int orientation) {
        return orientations[orientation];
    }

    private LandscapeInfoDelta pendingDelta;

    /** Marks everything changed; apply() tells the listeners. */
    public final void invalidateAll() {
        if (pendingDelta == null) {
            pendingDelta = new LandscapeInfoDelta();
        }
        pendingDelta.all = true;
        pendingDelta.modified = true;
    }

    /** Tells the listeners what invalidateAll() marked, if anything. */
    public final void apply() {
        LandscapeInfoDelta delta = pendingDelta;
        if (delta == null) {
            return;
        }
        pendingDelta = null;
        apply(delta);
    }

    /** Whether the user was told that this landscape is new. */
    public boolean notified;

    public final void setNotified(boolean notified) {
        if (this.notified == notified) {
            return;
        }
        this.notified = notified;
        invalidateAll();
    }

    /** How many times the landscape was opened (TaskSwitch case 27 counts one up); apply() tells the change. */
    public int openCounter;

    public final int getOpenCounter() {
        return openCounter;
    }

    public final void setOpenCounter(int value) {
        openCounter = value;
        invalidateAll();
    }
}
