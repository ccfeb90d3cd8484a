package unnamed;

/** The index of a protobuf syntax (MessageSchemaRegistry: 1, proto3, allows no extensions). */
public final class Syntaxes {
    private Syntaxes() {
    }

    public static int indexOf(ProtoSyntax syntax) {
        return syntax.ordinal();
    }
}
