package unnamed;

/**
 * Repository.settle's block: settles the scroll after a drag with the velocity left (packed, on the scroll axis, as
 * the finger moved): the logic's fling behaviour flings its target with it, turned to the scroll state's direction.
 * GUESS from settle, which runs it through its fling handler or directly, and StateDispatcher kind 2's flipping.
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
        VelocityTrackerState behaviour = owner.getVelocityTracker();
        if (behaviour != null) {
            behaviour.fling(owner, owner.applyDirection(owner.extractAxisValue(velocity)));
        }
        return Unit.INSTANCE;
    }
}
