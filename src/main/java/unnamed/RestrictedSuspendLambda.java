package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda of a restricted scope under the name of Kotlin's own base; see
 * RestrictedSuspendLambdaBase.
 */
public abstract class RestrictedSuspendLambda extends RestrictedSuspendLambdaBase {

    public RestrictedSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
