package unnamed;

/** A bound reference to a method without arguments (a MethodRef of arity 0), used as a signal listener. */
public final class BoundNoArgReference extends MethodRef {
    public BoundNoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
