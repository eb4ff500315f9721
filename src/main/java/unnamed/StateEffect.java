package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Effects on one state, started as LaunchedEffect blocks. Kind 3 (a text field's message) and 4
 * (a word game's message): a message shown is cleared again after MESSAGE_MILLIS; a new message
 * restarts the effect and so the wait. Kind 5: sets the flag after DelayedReveal's short wait, so
 * a board that loads quickly never flashes the spinner. Kind 6 (the board's pulse, ResetHelper, keyed on
 * the puzzle): GUESS, no file shows its body; as kind 5, the flag is set after the short wait once the board opened.
 */
public final class StateEffect extends SuspendLambdaBase implements Function2, Callback2 {
    public static final long MESSAGE_MILLIS = 2000L;
    public final MutableState state;
    public final byte kind;
    public int label;

    public StateEffect(MutableState state, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((StateEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateEffect(this.state, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        long wait;
        switch (this.kind) {
            case 3:
            case 4:
                if (this.label == 0 && this.state.getValue() == null) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                wait = MESSAGE_MILLIS;
                break;
            case 5:
            case 6:
                wait = DelayedReveal.DELAY_MILLIS;
                break;
            default:
                throw new IllegalStateException("StateEffect: no body for kind " + this.kind);
        }
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(wait, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.state.setValue(this.kind == 5 || this.kind == 6 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
