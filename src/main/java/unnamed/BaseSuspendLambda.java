package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda under another name; see SuspendLambdaBase.
 */
public abstract class BaseSuspendLambda extends SuspendLambdaBase {

    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
