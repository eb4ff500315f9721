package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app's AbstractCoroutine (kotlinx's): a coroutine that is a Job and its block's receiver (a TaskScope, so the
 * launched blocks' casts pass); context is its full context. An exception it ends with goes to onException, which
 * says whether it was handled.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Unit> implements TaskScope {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public boolean onException(Throwable exception) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return onException(exception);
    }

    /**
     * Starts block with this coroutine as receiver, in the given mode (see Coroutines.receiverAsScope).
     */
    public final void start(StartMode mode, Object receiver, Function2 block) {
        start(mode.start, (CoroutineScope) receiver, Coroutines.receiverAsScope(block));
    }
}
