/*
 * Two-argument suspend lambda. invoke first calls create, which returns a fresh SuspendingAction
 * bound to the given continuation, and then runs that copy's invokeSuspend with Unit, so invoke
 * never runs this object itself. Modes 0 and 1 call the action with the stored Integer and return
 * Unit; mode 2 returns a Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One class holds three coroutine bodies, chosen by mode. Modes 0 and 1 pass an Integer to an
 * action; mode 2 compares a candidate state's version with a stored data state (xz).
 */
public final class SuspendingAction extends SuspendLambdaBase implements Function2 {
    public final byte mode;

    /**
     * Holds the Integer in modes 0 and 1. In mode 2 it holds the candidate passed to invoke,
     * stored there by create.
     */
    public Object value;

    public final Object action;

    public SuspendingAction(Integer initial, ActionFunction scope, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = initial;
        this.action = scope;
    }

    @Override
    public final Continuation create(Continuation continuation, Object candidate) {
        SuspendingAction suspendingAction;
        byte mode = this.mode;
        switch (mode) {
            default:
                // Only mode 2 uses the candidate argument; modes 0 and 1 copy the stored Integer
                // and ignore it.
                suspendingAction = new SuspendingAction((xz) this.action, continuation);
                suspendingAction.value = candidate;
                break;
            case 1:
                suspendingAction = new SuspendingAction((Integer) this.value, (ActionFunction) this.action, continuation, (byte) 1);
                break;
            case 0:
                suspendingAction = new SuspendingAction((Integer) this.value, (ActionFunction) this.action, continuation, (byte) 0);
                break;
        }
        return suspendingAction;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.mode) {
            default:
                // Mode 2 passes the Boolean from invokeSuspend back; modes 0 and 1 always return
                // Unit.
                return ((SuspendingAction) create((Continuation) continuation, (rv2) receiver)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((SuspendingAction) create((Continuation) continuation, (CoroutineScope2) receiver)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 0:
                break;
        }
        ((SuspendingAction) create((Continuation) continuation, (CoroutineScope2) receiver)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The incoming result is checked before the action runs.
                Ranges.checkResult(result);
                Integer initial = (Integer) this.value;
                // A null Integer skips the action, but the call still returns Unit.
                if (initial != null)
                    ((ActionFunction) this.action).invoke(initial);
                return unit;
            }
            case 1: {
                Ranges.checkResult(result);
                Integer initial = (Integer) this.value;
                if (initial != null)
                    ((ActionFunction) this.action).invoke(initial);
                return unit;
            }
            default:
                break;
        }
        rv2 candidate = (rv2) this.value;
        Ranges.checkResult(result);
        // True only when the candidate is a data state (xz) whose version is at most the stored one.
        // Any other candidate, including null, gives false.
        return Boolean.valueOf((candidate instanceof xz && candidate.version <= ((xz) this.action).version));
    }

    /**
     * In the mode 2 constructor, value stays null until create stores the candidate.
     */
    public SuspendingAction(xz hashedResult, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.action = hashedResult;
    }
}
