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
}
