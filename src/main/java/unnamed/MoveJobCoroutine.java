/*
 * Runs the follow-up of a move as a coroutine body with no suspension point. When the item state
 * is ready, it may call action. On the first run while revealed is false, it builds a Praise from
 * count and the saved game, stores it in praiseState and reports the move through onMove. If
 * refresh also holds 0, it plays a chime through onRecord and fires the shape set's callback.
 * controller.update ends every ready run, and invoke builds a fresh copy bound to the given
 * continuation and runs it at once.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class MoveJobCoroutine extends SuspendLambdaBase implements Function2 {
    public final ItemState state;
    public final Boolean flag;
    public final Supplier action;
    public final Action2 rewardProvider;
    public final int count;
    public final Function2 onMove;
    public final SuspendFunction1 onRecord;
    public final ShapeSet shapes;
    public final BoardController controller;
    public final MutableState revealed;
    public final MutableState savedState;
    public final MutableState praiseState;
    public final CoroutineScopeRef refresh;

    public MoveJobCoroutine(
        ItemState state,
        Boolean flag,
        Supplier action,
        Action2 rewardProvider,
        int count,
        Function2 onMove,
        SuspendFunction1 onRecord,
        ShapeSet shapes,
        BoardController controller,
        MutableState revealed,
        MutableState savedState,
        MutableState praiseState,
        CoroutineScopeRef refresh,
        Continuation continuation
    ) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.state = state;
        this.flag = flag;
        this.action = action;
        this.rewardProvider = rewardProvider;
        this.count = count;
        this.onMove = onMove;
        this.onRecord = onRecord;
        this.shapes = shapes;
        this.controller = controller;
        this.revealed = revealed;
        this.savedState = savedState;
        this.praiseState = praiseState;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        MoveJobCoroutine job = (MoveJobCoroutine) this.create((Continuation) continuation, (CoroutineScope2) coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returned, since the body never suspends.
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return new MoveJobCoroutine(
            this.state,
            this.flag,
            this.action,
            this.rewardProvider,
            this.count,
            this.onMove,
            this.onRecord,
            this.shapes,
            this.controller,
            this.revealed,
            this.savedState,
            this.praiseState,
            this.refresh,
            continuation
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        Ranges.throwOnFailure(result);
        if (!this.state.isReady()) {
            // When the state is not ready nothing else runs, not even controller.update.
            return Unit.INSTANCE;
        }

        // Only an explicit FALSE triggers action; TRUE and null skip it.
        if (ListUtils2.areEqual(this.flag, Boolean.FALSE)) {
            this.action.invoke();
        }

        Assignment serializer = ResetHelper.savedGameCodec;
        MutableState revealedState = this.revealed;

        if (!((Boolean) revealedState.getValue()).booleanValue()) {
            // revealed is set before anything else in this branch, so the praise, the move report
            // and the chime happen only once while it stays true.
            revealedState.setValue(Boolean.TRUE);

            Integer seed = new Integer(this.count);
            MutableState stateHolder = this.savedState;
            Object currentState = stateHolder.getValue();
            Integer nextIndex = new Integer(((SavedGame) currentState).hints);
            ItemState doubleState = ((SavedGame) stateHolder.getValue()).state;
            String stateList = ((SavedGame) stateHolder.getValue()).log;
            List metadata = ((SavedGame) stateHolder.getValue()).taught;

            // The reward is built from count and the saved game's hints, state, log and taught
            // list, in that order.
            Praise reward = (Praise) this.rewardProvider.Content(seed, nextIndex, doubleState, stateList, metadata);
            this.praiseState.setValue(reward);

            Integer finalSeed = new Integer(this.count);
            // The saved state is read again here, so onMove receives the hints value current at
            // this point.
            Object finalState = stateHolder.getValue();
            Integer finalIndex = new Integer(((SavedGame) finalState).hints);
            this.onMove.invoke(finalSeed, finalIndex);

            // The chime and the shape callback fire only while refresh holds 0.
            if (this.refresh.getIntValue() == 0) {
                ChimeSounds soundEngine = ChimeSounds.INSTANCE;
                // allTiers takes precedence over full: allTiers gives ALL_TIERS, otherwise full
                // gives BIG_WIN, otherwise WIN.
                ChimeCue winKind = ((Praise) this.praiseState.getValue()).allTiers ? ChimeCue.ALL_TIERS : (((Praise) this.praiseState.getValue()).full ? ChimeCue.BIG_WIN : ChimeCue.WIN);
                RandomGenerator random = RandomDefaults.DEFAULT;
                byte order = winKind.range;
                // The cue's range goes to nextInt, and the drawn value goes to
                // ChimeSounds.startOffset, whose result is handed to onRecord.
                int elapsed = ChimeSounds.startOffset(winKind, random.nextInt(order));
                Integer soundOffset = new Integer(elapsed);
                this.onRecord.invoke(soundOffset);
                this.shapes.callback.invoke();
            }
        }

        this.controller.update();
        return Unit.INSTANCE;
    }
}
