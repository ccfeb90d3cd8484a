package unnamed;

/** Bound method reference taking no argument. */
public class NoArgMethodRef extends MethodRef {
    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
