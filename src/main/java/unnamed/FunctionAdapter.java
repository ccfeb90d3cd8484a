/*
 * Adapts two handler objects to ValueSaver: save hands the scope and value to the binary handler,
 * restore hands the value to the unary handler, and each returns the handler's result unchanged.
 */
package unnamed;

public final class FunctionAdapter implements ValueSaver {
    public final BinaryActionHandler binaryFunction;
    public final ActionHandler unaryFunction;

    public FunctionAdapter(BinaryActionHandler binaryActionHandler, ActionHandler actionHandler) {
        this.binaryFunction = binaryActionHandler;
        this.unaryFunction = actionHandler;
    }

    @Override
    public final Object restore(Object obj) {
        return this.unaryFunction.invoke(obj);
    }

    @Override
    public final Object save(SaveScope saveScope, Object obj) {
        return this.binaryFunction.invoke(saveScope, obj);
    }
}
