package unnamed;

/**
 * Value lambdas by kind. Kind 5 (no argument) is SharedHolder.SHARED's default: the body
 * PuzzleProvider kind 5 holds. KeyedScope also types its one-argument value provider under this
 * name; no kind with an argument has a body in the files.
 */
public final class ValueLambda implements fn0, Lambda1 {
    public final byte kind;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 5) {
            return new PuzzleProvider((byte) 5).invoke();
        }
        throw new UnsupportedOperationException("ValueLambda kind " + kind + ": its body stands in no file");
    }

    @Override
    public final Object invoke(Object argument) {
        throw new UnsupportedOperationException("ValueLambda kind " + kind + " takes no argument");
    }
}
