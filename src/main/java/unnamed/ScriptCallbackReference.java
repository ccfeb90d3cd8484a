package unnamed;

/**
 * A script finish callback bound to a method of a receiver (see MethodRef).
 */
public final class ScriptCallbackReference implements ActionHandler {
    public final MethodRef ref;

    public ScriptCallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        this.ref = new MethodRef(arity, receiver, owner, name, signature, flags, id);
    }

    @Override
    public Object invoke(Object p1) {
        return ref.invoke(p1);
    }
}
