package androidx.datastore.preferences.protobuf;

import unnamed.CodedWriter;

/** (a) protobuf lite's MessageLite under its shrunk name: b writes the message to an output. */
public abstract class a {
    public abstract void b(CodedWriter output);
}
