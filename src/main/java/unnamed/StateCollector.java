/*
 * Coroutine body that runs a one-time step once source is ready. It sets the first flow to true,
 * computes a ResultState from action with index and the hints of the SavedBoard held in second,
 * and publishes that state to result. It then calls callback with the same arguments. invoke
 * builds a fresh copy through create and runs it at once; create copies every captured field, so
 * all copies share the same flows.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollector extends SuspendLambda implements BiFunction {
    public final ItemState source;
    public final BiFunction action;
    public final int index;
    public final BiFunction callback;
    public final MutableStateFlow first;
    public final MutableStateFlow second;
    public final MutableStateFlow result;

    public StateCollector(final ItemState source, final BiFunction action, final int index, final BiFunction callback, final MutableStateFlow first, final MutableStateFlow second, final MutableStateFlow result, final Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.action = action;
        this.index = index;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.result = result;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ActiveScope activeScope = (ActiveScope)o;
        final Unit unit = Unit.INSTANCE;
        ((StateCollector)this.create((Continuation)o2, (Object)activeScope)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure passed in on resumption is rethrown before any work.
        RuntimeHelpers.throwOnFailure(o);
        if (this.source.isReady()) {
            final Flags saved_GAME_DECODER = GameScreens.SAVED_GAME_DECODER;
            final MutableStateFlow first = this.first;
            final Object value = first.getValue();
            // first must hold a non-null Boolean; while it is true, every later run skips the
            // step, so action and callback run at most once.
            if (!(Boolean) value) {
                // The flag is set before action runs.
                first.setValue(Boolean.TRUE);
                final BiFunction action = this.action;
                final int index = this.index;
                final AlphaSource second = this.second;
                final ResultState resultState = (ResultState)action.invoke((Object)index, (Object)((SavedBoard)second.getValue()).hints);
                // result is updated before callback is invoked.
                this.result.setValue((Object)resultState);
                this.callback.invoke((Object)index, (Object)((SavedBoard)second.getValue()).hints);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final ItemState source = this.source;
        final BiFunction action = this.action;
        final int index = this.index;
        final BiFunction callback = this.callback;
        final MutableStateFlow first = this.first;
        final MutableStateFlow second = this.second;
        final MutableStateFlow result = this.result;
        return (Continuation)new StateCollector(source, action, index, callback, first, second, result, continuation);
    }
}
