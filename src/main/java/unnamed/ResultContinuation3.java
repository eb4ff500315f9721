package unnamed;

/**
 * Resumes a suspended CounterStore.update call. invokeSuspend stores the result, sets the sign bit
 * of stateBits and calls update again with this same continuation.
 */
public final class ResultContinuation3 extends ContinuationImpl {
    public Counter lock;
    public Object result;
    public int stateBits;
    public final CounterStore owner;

    public ResultContinuation3(CounterStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.update(null, false, this);
    }
}
