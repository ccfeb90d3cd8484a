package unnamed;

/**
 * A bound method reference used as a signal listener: the same thing as MethodRef (receiver,
 * owner class, method name and JVM signature; references built again are equal).
 */
public class BoundCallback extends MethodRef {
    public BoundCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}
