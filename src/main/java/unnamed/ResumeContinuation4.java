package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation4 extends ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation4(ResumeOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result, flags label with its sign bit, then calls owner.continueWith with a null
     * first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.continueWith(null, this);
    }
}
