package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended StateProducer.produce call, keeping its state in label and result.
 */
public final class StateContinuation extends BaseContinuation {

    public Object result;
    public int label;
    public final StateProducer owner;

    public StateContinuation(StateProducer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering owner.produce with this continuation and a
        // null first argument.
        this.label |= 0x80000000;
        return this.owner.produce(null, this);
    }
}
