package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The congratulations card's perfect-bonus pop (ResetHelper, keyed on perfectBonus): the scale
 * starts at 1.3 for a perfect bonus (1.0 otherwise) and settles back to 1.0 on the default spring.
 * Kind 1 is the only form the files build. GUESS: target and spring follow from the start values;
 * no file shows the spec.
 */
public final class ScaleEffect extends SuspendLambdaBase implements Function2 {
    public final FloatState2 scale;
    public final byte kind;
    private int label;

    public ScaleEffect(FloatState2 scale, Continuation completion, byte kind) {
        super(2, completion);
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScaleEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ScaleEffect(this.scale, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = FloatState2.animateTo(this.scale, 1.0F, null, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
