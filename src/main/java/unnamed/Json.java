/*
 * Parses JSON text into a JsonElement tree by delegating to JsonUtils.parse.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

/** Parses JSON text. */
public final class Json {
    private Json() {
    }

    public static JsonElement parse(String text) {
        return JsonUtils.parse(text);
    }
}
