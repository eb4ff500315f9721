package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda under another name; see SuspendLambdaBase.
 */
public abstract class CoroutineLambdaBase extends SuspendLambdaBase {

    public CoroutineLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
