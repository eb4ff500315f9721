/*
 * Resumes a suspended store call. It saves the resumed result, sets the label's high bit, the
 * Kotlin state-machine marker of a resumed call, and re-enters store with itself.
 */
package unnamed;

public final class RestartableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressRepository owner;

    public RestartableContinuation(ProgressRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, null, this);
    }
}
