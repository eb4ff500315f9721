package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Effects that clear a shown message after a while, by kind.
 * <ul>
 * <li>2: the Dwindle screen's message (keyed on the message text, so a new message restarts it and
 * gets its full time) is cleared after MESSAGE_MS</li>
 * </ul>
 */
public final class ClearMessageEffect extends SuspendBlock implements Function2 {
    /** How long a message stays (ASSUMED: the same as the word wheel's notices, StateResetTask.NOTICE_MS). */
    public static final long MESSAGE_MS = StateResetTask.NOTICE_MS;

    public final MutableValue message;
    public final byte kind;
    private int label;

    public ClearMessageEffect(MutableValue message, Continuation completion, byte kind) {
        super(2, completion);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ClearMessageEffect(this.message, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClearMessageEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 2) {
            throw new IllegalStateException("ClearMessageEffect: no body for kind " + this.kind);
        }
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                if (this.message.getValue() == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object outcome = Coroutines.delay(MESSAGE_MS, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.message.setValue(null);
        return Unit.INSTANCE;
    }
}
