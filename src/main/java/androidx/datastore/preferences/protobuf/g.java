package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSchema;
import unnamed.ListFieldSchema;
import unnamed.MapFieldSchema;
import unnamed.MessageInfo;
import unnamed.MessageSchema;
import unnamed.NewInstanceSchema;

/**
 * (g) protobuf's MessageSchema under its shrunk name: s builds one from a message's info and the
 * runtime's schemas; freezing a message freezes its unknown fields.
 */
public final class g implements MessageSchema {
    public final MessageInfo messageInfo;
    public final j unknownFieldSchema;

    private g(MessageInfo messageInfo, j unknownFieldSchema) {
        this.messageInfo = messageInfo;
        this.unknownFieldSchema = unknownFieldSchema;
    }

    public static g s(MessageInfo messageInfo, MapFieldSchema mapFieldSchema, ListFieldSchema listFieldSchema, j unknownFieldSchema, ExtensionSchema extensionSchema, NewInstanceSchema newInstanceSchema) {
        return new g(messageInfo, unknownFieldSchema);
    }

    @Override
    public void makeImmutable(Object message) {
        unknownFieldSchema.makeImmutable(message);
    }
}
