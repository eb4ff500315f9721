package unnamed;

/** A Target keypad press: an operator (+, -, x, /) for the next step. */
public final class OperatorKey {
    public final Operator operator;

    public OperatorKey(Operator operator) {
        this.operator = operator;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OperatorKey && ((OperatorKey) other).operator == operator;
    }

    @Override
    public int hashCode() {
        return operator.hashCode();
    }

    @Override
    public String toString() {
        return "Op(" + operator + ")";
    }
}
