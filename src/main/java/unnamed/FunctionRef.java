package unnamed;

/** Method reference by owner, name and JVM signature, with or without a bound receiver. */
public class FunctionRef extends kotlin.jvm.internal.FunctionReference {
    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
