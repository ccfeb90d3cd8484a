package unnamed;

/**
 * Base of a property reference: the receiver it reads, and the owner class, name, signature and
 * arity it was made with.
 */
public abstract class PropertyReferenceSupport {
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int arity;

    public PropertyReferenceSupport(Object receiver, Class owner, String name, String signature, int arity) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.arity = arity;
    }

    /** The callable this reference stands for. */
    public abstract ReflectedCallable computeReflected();
}
