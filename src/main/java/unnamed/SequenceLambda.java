package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A generator lambda (a restricted suspend lambda) whose create the files name createCoroutine.
 */
public abstract class SequenceLambda extends RestrictedSuspendLambdaBase {

    public SequenceLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return createCoroutine(completion, value);
    }

    public Continuation createCoroutine(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
