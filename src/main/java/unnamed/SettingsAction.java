package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The back action of the play route's not-found content (kind 0): leaves the unknown puzzle for
 * Home. Built like a compiled suspend lambda (state, completion, kind); it never suspends, so both
 * arguments of invoke are ignored.
 */
public final class SettingsAction implements Function2 {
    public final MutableState routeState;
    public final Continuation completion;
    public final byte kind;

    public SettingsAction(MutableState routeState, Continuation completion, byte kind) {
        this.routeState = routeState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object p1, Object p2) {
        this.routeState.setValue(HomeRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
