package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * TrainingScreensKt.FinalBoardScreen's loader (kind 21, run through StateProducers.produce, which hands it the
 * produced state): the final board, "every technique, in one board": the puzzle's hint catalogue (the training, a
 * PuzzleBoard) generates its board at the catalogue's own seed (PuzzleBoard.seed) at the hardest difficulty any of
 * its techniques is practised at, off the main thread. Stays null (loading) for a catalogue without generator or seed.
 * GUESS: the loader stands in no file; the seed and difficulty choice read the catalogue's fields.
 */
public final class FinalBoardLoader extends SuspendBlock implements kotlin.jvm.functions.Function2 {
    public final PuzzleBoard training;
    public final byte kind;
    private MutableValue state;
    private int label;

    public FinalBoardLoader(PuzzleBoard training, Continuation completion, byte kind) {
        super(2, completion);
        this.training = training;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        FinalBoardLoader loader = new FinalBoardLoader(this.training, completion, this.kind);
        loader.state = (MutableValue) value;
        return loader;
    }

    @Override
    public Object invoke(Object state, Object completion) {
        return ((FinalBoardLoader) create((Continuation) completion, state)).invokeSuspend(Unit.INSTANCE);
    }

    /** The catalogue's board at its seed, at the hardest difficulty of its techniques (null without a catalogue). */
    static ItemState finalBoard(PuzzleBoard training) {
        PuzzleBoard catalogue = training;
        if (catalogue == null || catalogue.generatorFunction == null || catalogue.seed == null) {
            return null;
        }
        Difficulty hardest = Difficulty.STANDARD;
        if (catalogue.store != null) {
            for (Object key : catalogue.keys) {
                Object difficulty = catalogue.store.invoke(key);
                if (difficulty instanceof Difficulty && ((Difficulty) difficulty).ordinal() > hardest.ordinal()) {
                    hardest = (Difficulty) difficulty;
                }
            }
        }
        return (ItemState) catalogue.generatorFunction.invoke(catalogue.seed, hardest);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object board;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                final PuzzleBoard training = this.training;
                Function2 load = (scope, continuation) -> finalBoard(training);
                board = BuildersKt.withContext(Dispatchers.getDefault(), load, this);
                if (board == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return board;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                board = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (board != null) {
            this.state.setValue(board);
        }
        return Unit.INSTANCE;
    }
}
