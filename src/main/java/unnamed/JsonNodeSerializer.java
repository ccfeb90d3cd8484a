/*
 * Holds kotlinx's JsonElement serializer as one shared constant; the class cannot be instantiated.
 */
package unnamed;

/** kotlinx.serialization.json's JsonElement serializer. */
public final class JsonNodeSerializer {
    public static final kotlinx.serialization.KSerializer INSTANCE = kotlinx.serialization.json.JsonElement.Companion.serializer();

    private JsonNodeSerializer() {
    }
}
