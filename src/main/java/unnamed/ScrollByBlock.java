package unnamed;

/**
 * Repository.scrollBy's block: dispatches the delta (a user's, source 1) to the logic's scroll target and keeps in
 * remaining the part not consumed. GUESS from scrollBy, which starts remaining at the delta and returns it.
 */
public final class ScrollByBlock implements SuspendInvoker {
    public final Repository owner;
    public final LongRef remaining;
    public final long delta;
    public final Object completion;

    public ScrollByBlock(Repository owner, LongRef remaining, long delta, Object completion) {
        this.owner = owner;
        this.remaining = remaining;
        this.delta = delta;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        remaining.value = OffsetMath.minus(delta, owner.dispatchScroll(owner.getScrollTarget(), delta, 1));
        return Unit.INSTANCE;
    }
}
