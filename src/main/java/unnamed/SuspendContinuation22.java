/*
 * Continuation that, on resume, stores the result, sets the sign bit of state and calls
 * dispatcher.emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation22 extends BaseContinuation {
    public final ValueEmitter dispatcher;
    public Object value;
    public int state;

    public SuspendContinuation22(ValueEmitter dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return dispatcher.emit(null, this);
    }
}
