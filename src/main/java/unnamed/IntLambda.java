package unnamed;

/** The kind-numbered initializers that ValueFactory kind 7 wraps (19, 20); they give no value. */
public final class IntLambda implements ObjectSupplier {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
