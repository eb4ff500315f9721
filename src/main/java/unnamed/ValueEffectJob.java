package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * StepsPanel.launchValueEffect's job: the game's hint for the board as it was at launch is looked
 * up off the main thread (the controller shows "thinking" meanwhile) and shown only if the board
 * has not moved on since; otherwise the search result is dropped.
 */
public final class ValueEffectJob extends SuspendLambdaBase implements Function2 {
    public final HintState controller;
    public final GameType gameType;
    public final ItemState value;
    public final MutableState state;
    private int label;

    public ValueEffectJob(HintState controller, GameType gameType, ItemState value, MutableState state, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.gameType = gameType;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ValueEffectJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ValueEffectJob(this.controller, this.gameType, this.value, this.state, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.controller.thinking.setValue(Boolean.TRUE);
                this.label = 1;
                GameType gameType = this.gameType;
                ItemState board = this.value;
                Function2 search = (scope, continuation) -> gameType.findHint(board);
                found = BuildersKt.withContext(Dispatchers.getDefault(), search, this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            }
            case 1:
                // A failed or cancelled search still ends the "thinking" state before the failure is rethrown.
                this.controller.thinking.setValue(Boolean.FALSE);
                ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.state.getValue() == this.value) {
            this.controller.show((Explanation) found);
        } else {
            this.controller.thinking.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
