package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effects that put a state back after a while, by kind.
 * <ul>
 * <li>7: a notice shown on the word wheel (WordWheelGame, keyed on the notice text) is cleared after
 * NOTICE_MS; a new notice restarts the effect, so each one gets its full time</li>
 * </ul>
 */
public final class StateResetTask extends SuspendLambdaBase implements Function2 {
    /** How long a notice stays (ASSUMED). */
    public static final long NOTICE_MS = 2000L;

    public final Object state;
    public final byte kind;
    private int label;

    public StateResetTask(Object state, Continuation completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StateResetTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StateResetTask(this.state, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 7) {
            throw new IllegalStateException("StateResetTask: no body for kind " + this.kind);
        }
        MutableValue notice = (MutableValue) this.state;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (notice.getValue() == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object outcome = Coroutines.delay(NOTICE_MS, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        notice.setValue(null);
        return Unit.INSTANCE;
    }
}
