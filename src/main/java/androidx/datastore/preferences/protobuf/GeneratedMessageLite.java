package androidx.datastore.preferences.protobuf;

import unnamed.MessageSchema;

/** protobuf lite's GeneratedMessageLite: a(schema) is its serialized size, h() marks it immutable. */
public abstract class GeneratedMessageLite extends MessageLite {
    public boolean immutable;

    public abstract int a(MessageSchema schema);

    public void h() {
        immutable = true;
    }
}
