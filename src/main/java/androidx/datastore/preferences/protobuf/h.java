package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSchema;
import unnamed.MessageSchema;

/**
 * (h) protobuf's MessageSetSchema under its shrunk name: a message set's schema over unknown
 * fields and extensions; freezing a message freezes its unknown fields.
 */
public final class h implements MessageSchema {
    public final j unknownFieldSchema;

    public h(j unknownFieldSchema, ExtensionSchema extensionSchema, a defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldSchema.makeImmutable(message);
    }
}
