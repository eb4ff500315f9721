package unnamed;

/**
 * A hint's move by kind. Kind 6: Code Breaker's apply: the state with the hint's pegs put into the
 * current row, then submitted for a submit hint (the hint's preview, v7 kind 7, on the given state).
 */
public final class vi1 implements UnaryFunction {
    public final Object hint;
    public final byte kind;

    public vi1(Object hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (this.kind == 6) {
            Hint move = (Hint) this.hint;
            return new v7(move, p1, null, (byte) 7).invoke();
        }
        throw new IllegalStateException("vi1 kind " + this.kind + " has no body");
    }
}
