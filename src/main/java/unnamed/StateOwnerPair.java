/*
 * Pairs a MutableState with a CoroutineContext so that one object serves as both: value reads and
 * writes go straight to the wrapped state, and the context is returned as the coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class StateOwnerPair implements MutableState, CoroutineScope2 {
    public final MutableState state;
    public final CoroutineContext owner;

    public StateOwnerPair(MutableState state, CoroutineContext owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.owner;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
