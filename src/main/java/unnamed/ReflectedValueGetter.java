/*
 * A property reference whose invoke result depends on mode. Mode 0 returns getValue of the
 * receiver cast to StateReadable, and any other mode returns the receiver's simple class name.
 */
package unnamed;

public final class ReflectedValueGetter extends PropertyReferenceSupport implements ValueProperty, Action {
    public final int mode;

    public ReflectedValueGetter(int arity, int mode, Class type, Object receiver, String name, String signature) {
        super(receiver, type, name, signature, arity);
        this.mode = mode;
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // Touches the registry factory, then returns this object as its own reflected form.
        ReflectionRegistry.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (mode) {
            case 0:
                value = ((StateReadable) receiver).getValue();
                break;
            default:
                value = receiver.getClass().getSimpleName();
                break;
        }
        return value;
    }
}
