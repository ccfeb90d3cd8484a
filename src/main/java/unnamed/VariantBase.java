package unnamed;

/** Base of TypeVariant, a descriptor kind (JsonArrayDescriptor's is one): keeps the value it was built with. */
public abstract class VariantBase implements DescriptorKind {
    public final int value;

    public VariantBase(int value) {
        this.value = value;
    }
}
