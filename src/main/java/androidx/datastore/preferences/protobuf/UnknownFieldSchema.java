package androidx.datastore.preferences.protobuf;

/** protobuf's UnknownFieldSchema: freezes a message's unknown fields. */
public abstract class UnknownFieldSchema {
    public abstract void makeImmutable(Object message);
}
