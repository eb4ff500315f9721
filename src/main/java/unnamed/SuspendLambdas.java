package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Launch effects of the app shell, chosen by kind:
 * 4 keeps the list of a button's current hover and press interactions (each exit, release or
 * cancel removes the one it ends), for the elevation; it collects until the effect is cancelled.
 * 17 is the start-up migration: a player who already has progress gets the timer shown unless a
 * choice is stored (SettingsRepository.initShowTimer).
 */
public final class SuspendLambdas extends SuspendLambdaBase implements Func2 {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public SuspendLambdas(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendLambdas) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendLambdas(first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (kind == 4) {
                    InteractionSource source = (InteractionSource) first;
                    StateList interactions = (StateList) second;
                    FlowCollector<Interaction> track = (interaction, continuation) -> {
                        if (interaction instanceof HoverInteraction.Exit exit) {
                            interactions.remove(exit.enter);
                        } else if (interaction instanceof PressInteraction.Release release) {
                            interactions.remove(release.press);
                        } else if (interaction instanceof PressInteraction.Cancel cancel) {
                            interactions.remove(cancel.press);
                        } else if (interaction instanceof HoverInteraction || interaction instanceof PressInteraction) {
                            interactions.add(interaction);
                        }
                        return Unit.INSTANCE;
                    };
                    result = source.interactions.collect(track, this);
                } else {
                    SettingsRepository settings = (SettingsRepository) first;
                    ProgressRepository repository = (ProgressRepository) second;
                    BooleanSource hasProgress = continuation -> repository.hasAnyProgress(continuation);
                    result = settings.initShowTimer(hasProgress, this);
                }
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the collection or the migration ended
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
