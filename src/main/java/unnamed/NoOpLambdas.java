package unnamed;

/** Kind 15: the sound cue player used while sound is off; it ignores the cue. */
public final class NoOpLambdas implements Func1 {
    public final byte kind;

    public NoOpLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        return invoke(p1);
    }

    @Override
    public Object invoke(Object cue) {
        return Unit.INSTANCE;
    }
}
