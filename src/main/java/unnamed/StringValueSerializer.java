/*
 * Holds one shared kotlinx.serialization serializer for String, taken from the library's built-in
 * serializers.
 */
package unnamed;

/** kotlinx.serialization's String serializer. */
public final class StringValueSerializer {
    public static final kotlinx.serialization.KSerializer INSTANCE = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);

    private StringValueSerializer() {
    }
}
