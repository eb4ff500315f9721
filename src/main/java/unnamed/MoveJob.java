package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The game screen's hint button job (ResetHelper.launchMoveJob, PlayScreen's onHint): steps the hint
 * on as the button's label names it, like the how-to-play screen's BannerSource. With no hint open
 * (or the last one confirmed) the game looks for one on the board captured at launch, off the main
 * thread (as HintCheckCoroutine); it is shown and logged (ResetHelper.appendHint, which hands its id
 * to onHint) only if the board has not moved on meanwhile. A nudge opens its explanation; an
 * explanation closes and its move is made on the board through ResetHelper.recordMove (feedback,
 * counters and move log as a player's move). GUESS: composed from those siblings; no file shows it.
 */
public final class MoveJob extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final BoardController controller;
    public final GameType gameType;
    public final ItemState state;
    public final SuspendFunction1 onHint;
    public final MutableState gameState;
    public final ShapeSet soundSet;
    public final CoroutineScopeRef firstCounter;
    public final CoroutineScopeRef secondCounter;
    private int label;

    public MoveJob(BoardController controller, GameType gameType, ItemState state, SuspendFunction1 onHint,
            MutableState gameState, ShapeSet soundSet, CoroutineScopeRef firstCounter, CoroutineScopeRef secondCounter,
            Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.gameType = gameType;
        this.state = state;
        this.onHint = onHint;
        this.gameState = gameState;
        this.soundSet = soundSet;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((MoveJob) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MoveJob(this.controller, this.gameType, this.state, this.onHint, this.gameState, this.soundSet,
                this.firstCounter, this.secondCounter, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Explanation shown = this.controller.currentHint();
                HintStage stage = this.controller.getStage();
                if (this.controller.isActive() && stage != HintStage.CONFIRMED && shown != null) {
                    if (stage == HintStage.NUDGE) {
                        this.controller.stageState.setValue(HintStage.EXPLAIN);
                        return kotlin.Unit.INSTANCE;
                    }
                    this.controller.clear();
                    if (shown.nextState != null) {
                        ResetHelper.recordMove(this.soundSet, this.gameState, this.firstCounter, this.secondCounter,
                                shown.apply(this.state), this.gameType);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                this.controller.start();
                this.controller.thinking.setValue(Boolean.TRUE);
                this.label = 1;
                final GameType game = this.gameType;
                final ItemState board = this.state;
                found = BuildersKt.withContext(Dispatchers.getDefault(),
                        (kotlin.jvm.functions.Function2) (scope, continuation) -> game.findHint(board), this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            }
            case 1:
                // A failed search still ends the "thinking" state before the failure is rethrown.
                this.controller.thinking.setValue(Boolean.FALSE);
                ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.controller.thinking.setValue(Boolean.FALSE);
        if (((SavedGame) this.gameState.getValue()).state == this.state) {
            Explanation hint = found instanceof Explanation ? (Explanation) found : null;
            this.controller.show(hint);
            ResetHelper.appendHint(this.onHint, this.gameState, hint);
        }
        return kotlin.Unit.INSTANCE;
    }
}
