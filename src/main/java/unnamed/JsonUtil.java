package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonObject;

/** The string read/write of {@link JsonUtils} in the form settings call it. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String readString(JsonObject json, String key) {
        return JsonUtils.getString(json, key);
    }

    public static void putString(Map json, String key, String value) {
        JsonUtils.putString(json, key, value);
    }

    /** The field as text (null when missing), as DataEntity reads it. */
    public static String getString(JsonObject json, String key) {
        return JsonUtils.getString(json, key);
    }

    /** Writes a string field; a null value writes nothing. */
    public static void put(Map json, String key, String value) {
        JsonUtils.put(json, key, value);
    }
}
