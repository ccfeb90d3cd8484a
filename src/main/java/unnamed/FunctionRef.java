package unnamed;

/** Method reference by owner, name and JVM signature, with or without a bound receiver. */
public class FunctionRef extends kotlin.jvm.internal.FunctionReference implements ActionHandler {
    private final MethodRef target;

    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = new MethodRef(arity, receiver, owner, name, signature, flags, 0);
    }

    /** Calls the method on the receiver (a one-argument method gets arg). */
    @Override
    public Object invoke(Object arg) {
        return target.invoke(arg);
    }
}
