package unnamed;

/** What a protobuf message class is made of, as MessageSchemaRegistry reads it: flags (bit 2, a message set), its default instance and syntax. */
public final class MessageInfo {
    public final int flags;
    public final androidx.datastore.preferences.protobuf.MessageLite defaultInstance;
    public final ProtoSyntax syntax;

    public MessageInfo(int flags, androidx.datastore.preferences.protobuf.MessageLite defaultInstance, ProtoSyntax syntax) {
        this.flags = flags;
        this.defaultInstance = defaultInstance;
        this.syntax = syntax;
    }

    public ProtoSyntax getSyntax() {
        return syntax;
    }
}
