package androidx.datastore.preferences.protobuf;

/** protobuf lite's UnknownFieldSetLiteSchema: a lite message's unknown fields freeze with the message. */
public final class UnknownFieldSetLiteSchema extends UnknownFieldSchema {
    @Override
    public void makeImmutable(Object message) {
        if (message instanceof GeneratedMessageLite) {
            ((GeneratedMessageLite) message).h();
        }
    }
}
