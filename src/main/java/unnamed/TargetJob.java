package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The first-run welcome's close job (RunnableTask kind 4, launched once the welcome is dismissed): writes the
 * "welcomed" key that SettingsRepository.needsWelcome checks, so the welcome is not shown again. Kind 0 is the only
 * kind built.
 */
public final class TargetJob extends SuspendLambdaBase implements Func2 {
    public final SettingsRepository settings;
    public final byte kind;
    public int label;

    public TargetJob(SettingsRepository settings, Continuation completion, byte kind) {
        super(2, completion);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TargetJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TargetJob(settings, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (settings.store.put("welcomed", "yes", this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
