package unnamed;

/** A protobuf message's syntax (MessageInfo.getSyntax). */
public enum ProtoSyntax {
    PROTO2,
    PROTO3
}
