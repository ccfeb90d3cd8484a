package androidx.datastore.preferences.protobuf;

/** (j) protobuf's UnknownFieldSchema under its shrunk name: freezes a message's unknown fields. */
public abstract class j {
    public abstract void makeImmutable(Object message);
}
