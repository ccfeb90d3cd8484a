package unnamed;

import kotlin.jvm.functions.Function0;

/** The default factory of a composition local, by kind: 6 gives no value (null). */
public final class FactoryLambda extends LambdaBase implements Function0 {
    public final int kind;

    public FactoryLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return null;
            default:
                throw new IllegalStateException("FactoryLambda kind " + kind);
        }
    }
}
