package unnamed;

/**
 * Holds one value: a RenderNode's transform (the area itself, as ClipLayerAction reads it), or by
 * kind 0 protobuf's message info factory (MessageSchemaRegistry).
 */
public final class FactoryHolder {
    public final int kind;
    public final Object value;

    public FactoryHolder(Object value) {
        this.kind = -1;
        this.value = value;
    }

    public FactoryHolder(int kind) {
        this.kind = kind;
        if (kind != 0) {
            Errors.noWhenBranchMatched();
        }
        this.value = new ProtoMessageInfoFactory();
    }
}
