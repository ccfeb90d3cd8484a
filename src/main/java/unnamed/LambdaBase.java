package unnamed;

import kotlin.jvm.internal.Lambda;

/** Base of the lambda classes of the copies: Kotlin's Lambda with its arity. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
