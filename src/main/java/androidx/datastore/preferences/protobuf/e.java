package androidx.datastore.preferences.protobuf;

import unnamed.MessageSchema;

/** (e) protobuf lite's GeneratedMessageLite under its shrunk name: a(schema) is its serialized size, h() marks it immutable. */
public abstract class e extends a {
    public boolean immutable;

    public abstract int a(MessageSchema schema);

    public void h() {
        immutable = true;
    }
}
