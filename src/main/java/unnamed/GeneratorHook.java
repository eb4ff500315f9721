package unnamed;

/**
 * One-argument functions by kind: the same lambda class as WrappedFunction (kind 9 the pearl
 * generator's score of a LoopPuzzleSolver), so each kind runs WrappedFunction's body.
 */
public final class GeneratorHook implements qn0 {
    public final byte kind;

    public GeneratorHook(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        return new WrappedFunction(this.kind).invoke(value);
    }
}
