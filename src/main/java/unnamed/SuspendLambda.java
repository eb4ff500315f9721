package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda under the name of Kotlin's own base; see SuspendLambdaBase.
 */
public abstract class SuspendLambda extends SuspendLambdaBase {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
