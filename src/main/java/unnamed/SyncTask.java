package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * DaybookApp's start-up check of the first-run welcome: sets syncState to whether the welcome
 * is still due (SettingsRepository.needsWelcome). A player who already has progress skips it, and
 * the "welcomed" key is then written. The state stays null until the answer is read, so Home
 * shows nothing before.
 */
public final class SyncTask extends SuspendLambdaBase implements Func2 {
    public final SettingsRepository settings;
    public final ProgressRepository repository;
    public final MutableValue syncState;
    public int label;

    public SyncTask(SettingsRepository settings, ProgressRepository repository, MutableValue syncState,
            Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.repository = repository;
        this.syncState = syncState;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SyncTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SyncTask(settings, repository, syncState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                BooleanSource hasProgress = continuation -> repository.hasAnyProgress(continuation);
                result = settings.needsWelcome(hasProgress, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the answer is read
            case 1:
                ResultKt.throwOnFailure(result);
                syncState.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
