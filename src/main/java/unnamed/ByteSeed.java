package unnamed;

/**
 * One-argument functions by kind: the same lambda class as OpcodeFunction (25 an equation's entry
 * problem, 26 its out-of-guesses text, 27/28 the in-progress indicator's semantics blocks), so each
 * kind runs OpcodeFunction's body.
 */
public final class ByteSeed implements ActionFunction, SuspendFunction1 {
    public final byte kind;

    public ByteSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new OpcodeFunction(this.kind).apply(value);
    }

    @Override
    public final Object i(Object value) {
        return invoke(value);
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }
}
