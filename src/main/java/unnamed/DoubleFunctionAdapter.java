/*
 * Adapts a stored function to DoubleUnaryOperator: each call boxes the argument, invokes the
 * function and unboxes the result as a Number.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final byte kind;
    public final LambdaBase function;

    public DoubleFunctionAdapter(LambdaBase function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double v) {
        byte kind = this.kind;
        DoubleLambda fn = (DoubleLambda) this.function;
        // Both kinds run the same code, and a result that is not a Number fails the cast.
        switch(kind) {
        case 0:
            return ((Number)fn.invoke(v)).doubleValue();
        default:
            return ((Number)fn.invoke(v)).doubleValue();
        }
    }
}
