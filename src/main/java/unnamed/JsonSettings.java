/*
 * Subclasses of these settings read from one JSON object in doReadJson and fill a field map in
 * doWriteJson.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Settings kept as one JSON object: readJson loads them, toJson writes them out. */
public abstract class JsonSettings extends SettingsNode {
    public JsonSettings(String id) {
        super(id);
    }

    public abstract void doReadJson(JsonObject json);

    public abstract void doWriteJson(Map json);

    public final void readJson(JsonObject json) {
        doReadJson(json);
    }

    public final JsonObject toJson() {
        // A LinkedHashMap keeps the fields in the order doWriteJson puts them, and building the
        // object also clears changed.
        Map<String, JsonElement> map = new LinkedHashMap<>();
        doWriteJson(map);
        this.changed = false;
        return new JsonObject(map);
    }
}
