package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda whose create the files write over ContinuationRef; see
 * SuspendLambdaBase.
 */
public abstract class SuspendBlock extends SuspendLambdaBase implements ContinuationRef {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return create(ContinuationRef.of(completion), value);
    }

    public ContinuationRef create(ContinuationRef completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
