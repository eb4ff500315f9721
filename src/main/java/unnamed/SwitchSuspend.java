package unnamed;

import kotlin.coroutines.Continuation;

/**
 * GameContent's persist effect: writes the board through persist (GameScreens.emitState) each time the effect is
 * launched, comparing against the board the screen started from.
 */
public final class SwitchSuspend implements SuspendInvoker {
    public final SuspendInvoker persist;
    public final DateValue localDate;
    public final MutableValue gameState;
    public final MutableValue restored;
    public final SavedBoard initial;

    public SwitchSuspend(Continuation completion, SuspendInvoker persist, DateValue localDate, MutableValue gameState,
            MutableValue restored, SavedBoard initial) {
        this.persist = persist;
        this.localDate = localDate;
        this.gameState = gameState;
        this.restored = restored;
        this.initial = initial;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return GameScreens.emitState(persist, localDate, initial, gameState, restored, (Continuation) continuation);
    }
}
