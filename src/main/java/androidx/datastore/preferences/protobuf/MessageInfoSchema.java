/*
 * A message schema made only through the static factory s, holding the message info and the
 * unknown field schema; freezing a message is handed wholly to that unknown field schema.
 */
package androidx.datastore.preferences.protobuf;

import unnamed.ExtensionSchema;
import unnamed.ListFieldSchema;
import unnamed.MapFieldSchema;
import unnamed.MessageInfo;
import unnamed.MessageSchema;
import unnamed.NewInstanceSchema;

/**
 * protobuf's table-driven MessageSchema: s builds one from a message's info and the
 * runtime's schemas; freezing a message freezes its unknown fields.
 */
public final class MessageInfoSchema implements MessageSchema {
    public final MessageInfo messageInfo;
    public final UnknownFieldSchema unknownFieldSchema;

    private MessageInfoSchema(MessageInfo messageInfo, UnknownFieldSchema unknownFieldSchema) {
        this.messageInfo = messageInfo;
        this.unknownFieldSchema = unknownFieldSchema;
    }

    /**
     * Of the schemas passed in, only the unknown field schema is kept, beside the message info.
     */
    public static MessageInfoSchema s(MessageInfo messageInfo, MapFieldSchema mapFieldSchema, ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, NewInstanceSchema newInstanceSchema) {
        return new MessageInfoSchema(messageInfo, unknownFieldSchema);
    }

    @Override
    public void makeImmutable(Object message) {
        // With the lite schema (SchemaUtil.c) this calls h() on a GeneratedMessageLite, setting
        // immutable; any other object is left as it was.
        unknownFieldSchema.makeImmutable(message);
    }
}
