package unnamed;

/**
 * Small lambdas of the back handling; kind 12 is the no-op run when a back gesture is cancelled.
 */
public final class BackLambdas implements Func0 {
    public final byte kind;

    public BackLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
