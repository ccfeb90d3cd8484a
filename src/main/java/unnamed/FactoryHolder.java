package unnamed;

/** A factory by kind: 0, protobuf's message info factory (MessageSchemaRegistry). */
public final class FactoryHolder {
    public final int kind;
    public final Object value;

    public FactoryHolder(int kind) {
        this.kind = kind;
        if (kind != 0) {
            Errors.noWhenBranchMatched();
        }
        this.value = new ProtoMessageInfoFactory();
    }
}
