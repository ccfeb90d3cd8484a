/*
 * FunctionRef subclass that only forwards its constructors.
 */
package unnamed;

public class ReflectiveReceiverRef extends FunctionRef {
    public ReflectiveReceiverRef(int i, Class cls, String str, String str2, int i2) {
        // Uses CallableRef.NO_RECEIVER for a reference with no bound receiver.
        super(i, i2, cls, CallableRef.NO_RECEIVER, str, str2);
    }

    public ReflectiveReceiverRef(int arity, Object receiver, Class cls, String name, String signature, int flags, int id) {
        // Reorders the arguments for the superclass and does not pass id on.
        super(arity, flags, cls, receiver, name, signature);
    }

    public ReflectiveReceiverRef(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
