package unnamed;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Helpers over kotlinx.serialization JSON elements: parsing and encoding, typed reads of an
 * object's fields with fallbacks, and writes of plain values into the field maps that become
 * JSON objects.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    // ---- parsing and encoding ----

    /** Parses JSON text; malformed text throws. */
    public static JsonElement parseJson(String text) {
        return Json.Default.parseToJsonElement(text);
    }

    /** Parses JSON text into a result holding the element, or the error for malformed text. */
    public static ParseResult parseJsonResult(String text) {
        try {
            return new ParseResult(parseJson(text), null);
        } catch (Exception e) {
            return new ParseResult(null, e);
        }
    }

    /** Parses JSON text; malformed text throws. */
    public static JsonElement parse(String text) {
        return parseJson(text);
    }

    /** Parses JSON text; malformed text throws. */
    public static JsonElement parseJsonElement(String text) {
        return parseJson(text);
    }

    /** Compact JSON text of {@code element}. */
    public static String encode(JsonElement element) {
        return Json.Default.encodeToString(JsonElement.Companion.serializer(), element);
    }

    /** Compact JSON text of {@code element}. */
    public static String toJson(JsonElement element) {
        return encode(element);
    }

    /** {@code element} as an array; any other element throws IllegalArgumentException. */
    public static JsonArray asArray(JsonElement element) {
        if (element instanceof JsonArray) {
            return (JsonArray) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonArray");
    }

    /** {@code element} as an object; any other element throws IllegalArgumentException. */
    public static JsonObject asObject(JsonElement element) {
        if (element instanceof JsonObject) {
            return (JsonObject) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonObject");
    }

    // ---- reads ----

    /** The field {@code key} of {@code json} when json is an object, else null. */
    public static JsonElement readElement(JsonElement json, String key) {
        if (json instanceof JsonObject) {
            return ((JsonObject) json).get(key);
        }
        return null;
    }

    /** The field as a primitive that is not JSON null, else null. */
    private static JsonPrimitive primitive(JsonElement json, String key) {
        JsonElement value = readElement(json, key);
        if (value instanceof JsonPrimitive && !(value instanceof JsonNull)) {
            return (JsonPrimitive) value;
        }
        return null;
    }

    /** A string, number or boolean field as text; missing, null or non-primitive fields give null. */
    public static String getString(JsonElement json, String key) {
        JsonPrimitive p = primitive(json, key);
        return p != null ? p.getContent() : null;
    }

    public static String readString(JsonElement json, String key, String fallback) {
        String value = getString(json, key);
        return value != null ? value : fallback;
    }

    /** A boolean field ("true"/"false", either quoted or not), else {@code fallback}. */
    public static boolean getBoolean(JsonElement json, String key, boolean fallback) {
        JsonPrimitive p = primitive(json, key);
        if (p != null) {
            Boolean value = JsonElementKt.getBooleanOrNull(p);
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }

    public static boolean readBoolean(JsonElement json, String key, boolean fallback) {
        return getBoolean(json, key, fallback);
    }

    /** An integer field, else {@code fallback}. */
    public static int getInt(JsonElement json, String key, int fallback) {
        JsonPrimitive p = primitive(json, key);
        if (p != null) {
            Integer value = JsonElementKt.getIntOrNull(p);
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }

    public static int readInt(JsonElement json, String key, int fallback) {
        return getInt(json, key, fallback);
    }

    /** A numeric field, else NaN. */
    public static float getFloat(JsonElement json, String key) {
        JsonPrimitive p = primitive(json, key);
        if (p != null) {
            Float value = JsonElementKt.getFloatOrNull(p);
            if (value != null) {
                return value;
            }
        }
        return Float.NaN;
    }

    /** An array field, else null. */
    public static JsonArray getArray(JsonElement json, String key) {
        JsonElement value = readElement(json, key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    // ---- writes ----

    /** Writes a string; a null value writes nothing. */
    public static void put(Map<String, JsonElement> map, String key, String value) {
        if (value != null) {
            map.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }

    /** Writes a number; a null value writes nothing. */
    public static void put(Map<String, JsonElement> map, String key, Number value) {
        if (value != null) {
            map.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }

    public static void putString(Map<String, JsonElement> map, String key, String value) {
        put(map, key, value);
    }

    public static void writeString(Map<String, JsonElement> map, String key, String value) {
        put(map, key, value);
    }

    public static void putBoolean(Map<String, JsonElement> map, String key, boolean value) {
        map.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static void writeBoolean(Map<String, JsonElement> map, String key, boolean value) {
        putBoolean(map, key, value);
    }

    /** Writes {@code value} only when it differs from {@code fallback}, the value a read gives for a missing key. */
    public static void writeBoolean(Map<String, JsonElement> map, String key, boolean value, boolean fallback) {
        if (value != fallback) {
            putBoolean(map, key, value);
        }
    }

    /** Writes {@code value} only when it differs from {@code fallback}, the value a read gives for a missing key. */
    public static void writeBooleanWithDefault(Map<String, JsonElement> map, String key, boolean value, boolean fallback) {
        writeBoolean(map, key, value, fallback);
    }

    /** Writes {@code value} only when it differs from {@code fallback}. Note the argument order. */
    public static void writeInt(Map<String, JsonElement> map, int value, int fallback, String key) {
        if (value != fallback) {
            put(map, key, (Number) value);
        }
    }

    public static void writeLong(Map<String, JsonElement> map, String key, long value) {
        put(map, key, (Number) value);
    }

    /** Writes a time as its text (TimeUtils.formatTimestamp); null writes nothing. */
    public static void writeLong(Map<String, JsonElement> map, String key, String text) {
        if (text != null) {
            put(map, key, text);
        }
    }

    /** Writes a number. Note the argument order: key, value, map. */
    public static void putNumber(String key, long value, Map<String, JsonElement> map) {
        put(map, key, (Number) value);
    }

    public static void putFloat(Map<String, JsonElement> map, String key, float value) {
        put(map, key, (Number) value);
    }

    // ---- coroutines ----

    /** SequenceScope.yield with the caller's continuation: COROUTINE_SUSPENDED until the next element is asked for. */
    public static Object yieldValue(kotlin.sequences.SequenceScope scope, Object value, kotlin.coroutines.Continuation continuation) {
        return scope.yield(value, continuation);
    }

    /** kotlinx's coroutineScope: runs {@code block} in a child scope and waits for its children. */
    public static Object execute(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * The suspending run that UiRequestContinuation is the frame of (inventory: "JsonUtils.resume (UiRequest)"):
     * nothing in the tree suspends it, so a call ends at once; a resumed frame (the sign bit of its
     * label) hands back the result it was resumed with.
     */
    public static Object resume(UiRequest request, kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof UiRequestContinuation task && (task.label & Integer.MIN_VALUE) != 0) {
            task.label -= Integer.MIN_VALUE;
            kotlin.ResultKt.throwOnFailure(task.result);
            return task.result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A cancellation exception carrying {@code cause}. */
    public static CancellationException cancellationException(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        e.initCause(cause);
        return e;
    }

    /** Cancels {@code scope}'s job with {@code cause} (null gives a default cause). */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * What the app's content resolver tells of a content URI: its display name and type, whether
     * its stream opens and whether it names a landscape file; null when the resolver knows no
     * such content.
     */
    public static ContentInfo resolveContent(String uriString) {
        android.content.Context context = Registry.getInstance().context;
        if (context == null) {
            return null;
        }
        android.content.ContentResolver resolver = context.getContentResolver();
        android.net.Uri uri = android.net.Uri.parse(uriString);
        ContentInfo info = null;
        try (android.database.Cursor cursor = resolver.query(uri, new String[] {android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                info = new ContentInfo();
                info.name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        if (info == null) {
            return null;
        }
        info.mimeType = resolver.getType(uri);
        info.playable = info.name != null && info.name.toLowerCase(java.util.Locale.ROOT).endsWith(".yla");
        try (java.io.InputStream in = resolver.openInputStream(uri)) {
            info.readable = in != null;
        } catch (java.io.IOException | RuntimeException e) {
            info.readable = false;
        }
        return info;
    }

    /** Tells a modifier node that it must be drawn again (Compose's invalidateDraw). */
    public static void invalidateDraw(ElementState node) {
        node.invalidateDraw();
    }

    /**
     * The lazy list LazyLayoutRestartLambda restarts (variant 1); the item content
     * (the last block) is declared on the spec, its scope (GUESS).
     */
    public static void renderItems(androidx.compose.ui.Modifier modifier, SceneRef policy, ItemSpec itemSpec, ScrollSpec scrollState, PaddingSpec paddingValues, boolean enabled, ColorSpec colors, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, ActionHandler content, androidx.compose.runtime.Composer composer, int changed, int defaultFlags) {
        content.invoke(itemSpec);
    }
}
