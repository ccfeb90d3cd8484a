package unnamed;

/** Base of TypeVariant: keeps the value it was built with. */
public abstract class VariantBase {
    public final int value;

    public VariantBase(int value) {
        this.value = value;
    }
}
