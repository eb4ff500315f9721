/*
 * A coroutine base that passes each exception, with its context, to handleCoroutineException and
 * always returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ExceptionHandlerJob extends CoroutineBase {
    @Override
    public final boolean onException(Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, th);
        return true;
    }

    public ExceptionHandlerJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
