package unnamed;

/**
 * A function object of a given arity (Kotlin's Lambda base): ActionDispatcher, the Compose
 * lambdas. FunctionObserverAdapter hands it out as its function delegate.
 */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
