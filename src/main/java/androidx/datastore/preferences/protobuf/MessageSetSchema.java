package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSchema;
import unnamed.MessageSchema;

/**
 * protobuf's MessageSetSchema: a message set's schema over unknown
 * fields and extensions; freezing a message freezes its unknown fields.
 */
public final class MessageSetSchema implements MessageSchema {
    public final UnknownFieldSchema unknownFieldSchema;

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldSchema.makeImmutable(message);
    }
}
