/*
 * Each run of this suspend lambda goes through f, which builds a new instance for the given
 * completion and runs its body at once. The body never suspends: it rethrows a failed result, and
 * otherwise asks for focus only when active is set, then returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Effect of a key-input board: while active, it asks focus for the board so keys reach it. */
public final class FocusEffect extends SuspendLambdaBase implements TwoArgFunction {
    public final boolean active;
    public final FocusHandle focus;

    public FocusEffect(boolean active, FocusHandle focus, Continuation completion) {
        super(2, completion);
        this.active = active;
        this.focus = focus;
    }

    @Override
    public Object f(Object scope, Object completion) {
        // create copies active and focus into the new instance, and the scope argument goes
        // unused, so every call starts on its own frame.
        return ((FocusEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FocusEffect(this.active, this.focus, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // An unchecked failure is rethrown as is, and a checked one is wrapped in
        // IllegalStateException.
        Throwable failure = SuspendLambdaBase.failureOf(result);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            throw new IllegalStateException(failure);
        }
        if (this.active) {
            this.focus.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
