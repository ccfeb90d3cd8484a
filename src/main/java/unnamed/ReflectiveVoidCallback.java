package unnamed;

/** A MethodRef to a method returning nothing; equal to another for the same receiver and name. */
public class ReflectiveVoidCallback extends MethodRef {
    public ReflectiveVoidCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
