/*
 * A continuation for a suspending call to SavedGameStore.run. When resumed, it stores the incoming
 * result and sets the top bit of label while keeping its lower bits. It then re-enters run with a
 * null first argument and itself as the continuation. The remaining mutable fields are left for
 * run to read and write between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public final SavedGameStore block;
    public Object result;
    public int label;
    public SavedGameStore event;
    public Invokable shadowLocation;
    public PendingState ripple;

    public SuspendContinuation(SavedGameStore block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.block.run(null, this);
    }
}
