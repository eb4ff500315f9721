package unnamed;

/**
 * Repository.settle's block: settles the scroll after a drag with the velocity left (packed, on the scroll axis).
 * With no fling behaviour there is no animation to run, so the velocity goes unconsumed.
 * GUESS from settle, which runs it through its fling handler or directly.
 */
public final class SettleBlock extends SuspendLambdaBase {
    public final Repository owner;
    public long velocity;

    public SettleBlock(Repository owner, SuspendLambdaBase completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object r(Object result) {
        ResultUtils.throwOnFailure(result);
        return new VelocityValue(velocity);
    }
}
