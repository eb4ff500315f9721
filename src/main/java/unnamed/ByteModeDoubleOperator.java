/*
 * Adapts a ChangeListener to DoubleUnaryOperator: applyAsDouble passes the double to the listener
 * and returns its Number result as a double, the same way for every mode.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ByteModeDoubleOperator implements DoubleUnaryOperator {
    public final byte mode;
    public final ChangeListener function;

    public ByteModeDoubleOperator(ChangeListener changeListener, byte mode) {
        this.mode = mode;
        this.function = changeListener;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.mode) {
            case 0:
                return ((Number) this.function.invoke(d)).doubleValue();
            default:
                return ((Number) this.function.invoke(d)).doubleValue();
        }
    }
}
