package yo.lib.mp.model.debug;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/** Debug helpers for weather JSON. */
public final class DebugWeatherUtil {
    private DebugWeatherUtil() {
    }

    /** A copy of json whose "current" object has its "time" set to startTime (ms). */
    public static JsonObject adjustCurrentDomStartTime(JsonObject json, long startTime) {
        JsonElement current = json.get("current");
        if (!(current instanceof JsonObject)) {
            return json;
        }
        LinkedHashMap<String, JsonElement> adjusted = new LinkedHashMap<>((JsonObject) current);
        adjusted.put("time", JsonElementKt.JsonPrimitive(startTime));
        LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(json);
        copy.put("current", new JsonObject(adjusted));
        return new JsonObject(copy);
    }
}
