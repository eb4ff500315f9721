package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A suspend block run by withContext (scope, continuation): it suspends until its coroutine is cancelled
 * (ClipboardCopyContinuation variant 6 runs it on the recomposer's context and detaches the view's composition
 * context when it ends). GUESS: no body stands in any file; arity and completion are kept as given.
 */
public final class SuspendTask implements Function2<Object, Object, Object> {
    public final int arity;
    public final Continuation completion;
    public final int kind;

    public SuspendTask(int arity, Continuation completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
