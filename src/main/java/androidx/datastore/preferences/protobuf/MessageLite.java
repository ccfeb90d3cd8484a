package androidx.datastore.preferences.protobuf;

import unnamed.CodedWriter;

/** protobuf lite's MessageLite: b writes the message to an output. */
public abstract class MessageLite {
    public abstract void b(CodedWriter output);
}
