package unnamed;

/**
 * A function object of a given arity, under the name ActionDispatcher and FunctionObserverAdapter
 * use: the copies' LambdaBase.
 */
public abstract class FunctionBase extends LambdaBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
