package unnamed;

/**
 * One-argument functions by kind: the same lambda class as OpcodeFunction (kind 7: the chess
 * engine settings' step over a ChessState and ChessHints.patterns), so each kind runs
 * OpcodeFunction's body.
 */
public final class StepFactory implements UnaryFunction {
    public final byte kind;

    public StepFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new OpcodeFunction(this.kind).i(value);
    }
}
