package unnamed;

/**
 * The thread-context state of a context with several thread elements (kotlinx's ThreadState):
 * each element and the value it saved, in context order; index is the next free slot.
 */
public final class ThreadState {
    public final ContextSet context;
    public final Object[] values;
    public final ThreadContextElement[] elements;
    public int index;

    public ThreadState(ContextSet context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadContextElement[count];
    }
}
