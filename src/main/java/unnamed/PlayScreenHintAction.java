/*
 * A zero-argument callable that starts a move job on the play screen. It captures a coroutine
 * scope, a session state, a board controller, the game type, a callback, haptics and two int-state
 * refs. On invoke it hands all of them to ResetHelper.launchMoveJob. The kind byte selects a
 * branch in both the constructor and invoke, but every branch stores and passes the same values.
 */
package unnamed;

public final class PlayScreenHintAction extends CallableReference implements Function0, Supplier {
    public final byte kind;
    public final CoroutineScope2 scope;
    public final MutableState sessionState;
    public final BoardController session;
    public final GameType puzzleType;
    public final SuspendFunction1 onHintCallback;
    public final ShapeSet haptics;
    public final CoroutineScopeRef hintLevel;
    public final CoroutineScopeRef hintCount;

    public PlayScreenHintAction(
            CoroutineScope2 coroutineScope,
            MutableState mutableState,
            BoardController hintSession,
            GameType puzzleType,
            SuspendFunction1 function1,
            ShapeSet haptics,
            CoroutineScopeRef mutableIntState,
            CoroutineScopeRef mutableIntState2,
            byte b) {
        // The superclass receives arity 0, a reference to an onHint member on ComposeUtils2 and
        // its JVM signature. These describe the callable reference this object stands for.
        super(0, ComposeUtils2.class, "onHint", "PlayScreen$onHint(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/samplestudio/daybook/ui/teach/HintSession;Lcom/samplestudio/daybook/core/PuzzleType;Lkotlin/jvm/functions/Function1;Lcom/samplestudio/daybook/ui/Haptics;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = b;
        // Each case assigns the same eight fields. A final field must be set on every path, so the
        // default branch covers kind 0 and any other value.
        switch (b) {
            case 1:
                this.scope = coroutineScope;
                this.sessionState = mutableState;
                this.session = hintSession;
                this.puzzleType = puzzleType;
                this.onHintCallback = function1;
                this.haptics = haptics;
                this.hintLevel = mutableIntState;
                this.hintCount = mutableIntState2;
                break;
            case 2:
                this.scope = coroutineScope;
                this.sessionState = mutableState;
                this.session = hintSession;
                this.puzzleType = puzzleType;
                this.onHintCallback = function1;
                this.haptics = haptics;
                this.hintLevel = mutableIntState;
                this.hintCount = mutableIntState2;
                break;
            default:
                this.scope = coroutineScope;
                this.sessionState = mutableState;
                this.session = hintSession;
                this.puzzleType = puzzleType;
                this.onHintCallback = function1;
                this.haptics = haptics;
                this.hintLevel = mutableIntState;
                this.hintCount = mutableIntState2;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch passes the captured values in constructor order, with hintLevel before
        // hintCount, and returns Unit so the call fits Function0.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CoroutineScopeRef mutableIntState = this.hintLevel;
                CoroutineScopeRef mutableIntState2 = this.hintCount;
                ResetHelper.launchMoveJob(
                        this.scope,
                        this.sessionState,
                        this.session,
                        this.puzzleType,
                        this.onHintCallback,
                        this.haptics,
                        mutableIntState,
                        mutableIntState2);
                return unit;
            case 1:
                CoroutineScopeRef mutableIntState3 = this.hintLevel;
                CoroutineScopeRef mutableIntState4 = this.hintCount;
                ResetHelper.launchMoveJob(
                        this.scope,
                        this.sessionState,
                        this.session,
                        this.puzzleType,
                        this.onHintCallback,
                        this.haptics,
                        mutableIntState3,
                        mutableIntState4);
                return unit;
            default:
                CoroutineScopeRef mutableIntState5 = this.hintLevel;
                CoroutineScopeRef mutableIntState6 = this.hintCount;
                ResetHelper.launchMoveJob(
                        this.scope,
                        this.sessionState,
                        this.session,
                        this.puzzleType,
                        this.onHintCallback,
                        this.haptics,
                        mutableIntState5,
                        mutableIntState6);
                return unit;
        }
    }
}
