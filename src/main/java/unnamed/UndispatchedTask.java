package unnamed;

/**
 * The frame of a coroutine started undispatched. It keeps the context and the thread state that a
 * resume on another frame replaced, to put them back when it resumes.
 */
public class UndispatchedTask implements StackFrame {
    public final StackFrame caller;
    public CoroutineCtx savedContext;
    public Object savedState;

    public UndispatchedTask(StackFrame caller) {
        this.caller = caller;
    }

    @Override
    public StackFrame callerFrame() {
        return caller;
    }

    public void saveContext(CoroutineCtx context, Object oldState) {
        this.savedContext = context;
        this.savedState = oldState;
    }

}
