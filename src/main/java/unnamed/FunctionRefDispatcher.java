package unnamed;

/** A bound method reference called as a script's finish callback (HeadDownController). */
public final class FunctionRefDispatcher extends FunctionRef {
    public FunctionRefDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
