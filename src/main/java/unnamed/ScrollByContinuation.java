package unnamed;

/**
 * The continuation frame of Repository.scrollBy: label is the resume point (its sign bit marks a resumption), result
 * the value resumed with, remaining the part of the delta not yet consumed. Resuming runs scrollBy again on this frame.
 */
public final class ScrollByContinuation extends BaseContinuation {
    public final Repository owner;
    public int label;
    public Object result;
    public LongRef remaining;

    public ScrollByContinuation(Repository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.scrollBy(0L, this);
    }
}
