/*
 * Suspended state for SavedGameStore.load: on resumption it keeps the result, sets the top bit of
 * label and calls load again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingResult extends Continuation2 {
    public int label;

    public Object result;

    public final SavedGameStore owner;

    public SuspendingResult(SavedGameStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
