package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Asked for a hint: the game looks for one on the board captured at launch (off the main thread);
 * it is shown only if the board has not moved on meanwhile. Kind 0 (GameScreens.launchCheck): the state holds the
 * game as saved (SavedBoard); kind 1 (HintRunner's tutorial modes): the state holds the board itself.
 */
public final class HintCheckCoroutine extends SuspendLambdaBase implements SuspendInvoker {
    public final HintState hint;
    public final GameLevel level;
    public final GameStateBase current;
    public final MutableValue board;
    public final byte kind;
    public int label;

    public HintCheckCoroutine(HintState hint, GameLevel level, GameStateBase current, MutableValue board, Continuation completion, byte kind) {
        super(2, completion);
        this.hint = hint;
        this.level = level;
        this.current = current;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HintCheckCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new HintCheckCoroutine(this.hint, this.level, this.current, this.board, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                final GameLevel game = this.level;
                final GameStateBase state = this.current;
                found = BuildersKt.withContext(Dispatchers.getDefault(), (Function2) (scope, continuation) -> game.getLayout(state), this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object now = this.board.getValue();
        if (found instanceof Explanation && (this.kind == 0 ? ((SavedBoard) now).current : now) == this.current) {
            this.hint.start();
            this.hint.show((Explanation) found);
        }
        return Unit.INSTANCE;
    }
}
