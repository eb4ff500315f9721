/*
 * Suspend lambda whose mode picks a test on the value it receives. invoke hands the value to
 * create, which builds a fresh instance holding it as subject, and then runs invokeSuspend at once
 * with Unit. With no suspension point, the boolean comes back directly. Mode 0 is true unless the
 * subject is an ErrorState, mode 1 negates the pair's e flag, mode 2 is true only for
 * td2.ShutDown, and mode 3 is true unless the subject is StartState.START.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCheckContinuation extends SuspendLambdaBase implements Function2 {
    public Object subject;
    public final byte mode;

    public StateCheckContinuation(int arity, Continuation completion, byte mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0 -> {
                // Each call gets its own instance, so subjects from separate calls are never
                // shared.
                return ((StateCheckContinuation) this.create((Continuation) continuation, (rv2) value)).invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                return ((StateCheckContinuation) this.create((Continuation) continuation, (p02) value)).invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                return ((StateCheckContinuation) this.create((Continuation) continuation, (td2) value)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((StateCheckContinuation) this.create((Continuation) continuation, (StartState) value)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return switch (this.mode) {
            case 0 -> {
                // Arity 2 matches invoke's value and continuation arguments.
                StateCheckContinuation continuation = new StateCheckContinuation(2, completion, (byte) 0);
                continuation.subject = value;
                yield continuation;
            }
            case 1 -> {
                StateCheckContinuation continuation = new StateCheckContinuation(2, completion, (byte) 1);
                continuation.subject = value;
                yield continuation;
            }
            case 2 -> {
                StateCheckContinuation continuation = new StateCheckContinuation(2, completion, (byte) 2);
                continuation.subject = value;
                yield continuation;
            }
            default -> {
                // Any mode other than 0, 1 or 2 behaves as mode 3.
                StateCheckContinuation continuation = new StateCheckContinuation(2, completion, (byte) 3);
                continuation.subject = value;
                yield continuation;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0 -> {
                rv2 outcome = (rv2) this.subject;
                Ranges.checkNotNull(result);
                // Any outcome other than an ErrorState, null included, counts as true.
                return !(outcome instanceof ErrorState);
            }
            case 1 -> {
                p02 pair = (p02) this.subject;
                Ranges.checkNotNull(result);
                // A null e would throw NullPointerException on unboxing.
                return !(Boolean) pair.e;
            }
            case 2 -> {
                Ranges.checkNotNull(result);
                return (td2) this.subject == td2.ShutDown;
            }
            default -> {
                Ranges.checkNotNull(result);
                return (StartState) this.subject != StartState.START;
            }
        }
    }
}
