package androidx.datastore.preferences.protobuf;

/**
 * protobuf's SchemaUtil statics: a, the full runtime's
 * GeneratedMessage class; b, its unknown field schema; c, the lite one. The full runtime is not
 * here, so a and b are null.
 */
public final class SchemaUtil {
    public static final Class a = null;
    public static final UnknownFieldSchema b = null;
    public static final UnknownFieldSetLiteSchema c = new UnknownFieldSetLiteSchema();

    private SchemaUtil() {
    }
}
