package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * HintComposables.ActionButtons' effect, restarted on each hint stage (kind 0): while the hint is open but shows
 * no explanation (a move cleared it, BoardController.update) and no search runs, the game's hint for the board is
 * looked up off the main thread ("Thinking..." meanwhile) and shown if the board has not moved on since, as
 * ValueEffectJob does for the steps panel. GUESS: the body stands in no file.
 */
public final class SelectionEffect extends SuspendLambdaBase implements Function2 {
    public final BoardController controller;
    public final MutableState board;
    public final Game game;
    public final byte kind;
    private ItemState searched;
    private int label;

    public SelectionEffect(BoardController controller, MutableState board, Game game, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.board = board;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SelectionEffect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SelectionEffect(this.controller, this.board, this.game, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (!this.controller.isActive() || this.controller.hasHint() || (Boolean) this.controller.thinking.getValue()) {
                    return kotlin.Unit.INSTANCE;
                }
                this.controller.thinking.setValue(Boolean.TRUE);
                final Game game = this.game;
                final ItemState current = (ItemState) this.board.getValue();
                this.searched = current;
                this.label = 1;
                Function2 search = (scope, continuation) -> game.findHint(current);
                found = BuildersKt.withContext(Dispatchers.getDefault(), search, this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            }
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable t) {
                    this.controller.thinking.setValue(Boolean.FALSE);
                    throw t;
                }
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (this.board.getValue() == this.searched && this.controller.isActive()) {
            this.controller.show((Explanation) found);
        } else {
            this.controller.thinking.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
