/*
 * Adapts an ActionHandler to DoubleUnaryOperator by passing the input to the handler and unboxing
 * its Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final int kind;

    public final ActionHandler function;

    public DoubleFunctionAdapter(int kind, ActionHandler function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double input) {
        final double result;
        // Both kind values take the same path; a non-Number result throws ClassCastException and a
        // null result throws NullPointerException.
        switch (this.kind) {
            case 0:
                result = ((Number) this.function.invoke(input)).doubleValue();
                break;
            default:
                result = ((Number) this.function.invoke(input)).doubleValue();
        }

        return result;
    }
}
