package androidx.datastore.preferences.protobuf;

/**
 * (i) protobuf's SchemaUtil statics under their shrunk names: a, the full runtime's
 * GeneratedMessage class; b, its unknown field schema; c, the lite one. The full runtime is not
 * here, so a and b are null.
 */
public final class i {
    public static final Class a = null;
    public static final j b = null;
    public static final l c = new l();

    private i() {
    }
}
