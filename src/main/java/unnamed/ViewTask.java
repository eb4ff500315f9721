package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launched coroutine (a Job): it is its block's receiver, and an exception it ends with goes to
 * the context's exception handler.
 */
public class ViewTask extends AbstractCoroutine<Unit> implements TaskScope {

    public ViewTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * Starts block with this coroutine as receiver, in the given mode (see Coroutines.receiverAsScope).
     */
    public final void start(StartMode mode, Object receiver, Function2 block) {
        start(mode.start, (CoroutineScope) receiver, Coroutines.receiverAsScope(block));
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
