package androidx.datastore.preferences.protobuf;

/** (l) protobuf lite's UnknownFieldSetLiteSchema under its shrunk name: a lite message's unknown fields freeze with the message. */
public final class l extends j {
    @Override
    public void makeImmutable(Object message) {
        if (message instanceof e) {
            ((e) message).h();
        }
    }
}
