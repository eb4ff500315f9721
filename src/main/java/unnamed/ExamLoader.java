package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * TrainingScreensKt.TechniqueExamScreen's round loader (kind 5, run through StateProducers.produceKeyed, which hands
 * it the produced state): the practice board for round number rounds of the technique, from the puzzle's hint
 * catalogue (the training, a PuzzleBoard: loadItem(technique, index) generates boards until one uses the technique),
 * produced as an ExamRound. Stays null (loading) when no board was found. GUESS in part: the loader stands in no
 * file; PuzzleBoard.loadItem is the catalogue's own per-technique board source.
 */
public final class ExamLoader extends SuspendBlock implements Function2 {
    public final PuzzleBoard training;
    public final String technique;
    public final RefreshAction rounds;
    public final byte kind;
    private MutableValue state;
    private int label;

    public ExamLoader(PuzzleBoard training, String technique, RefreshAction rounds, Continuation completion, byte kind) {
        super(2, completion);
        this.training = training;
        this.technique = technique;
        this.rounds = rounds;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ExamLoader loader = new ExamLoader(this.training, this.technique, this.rounds, completion, this.kind);
        loader.state = (MutableValue) value;
        return loader;
    }

    @Override
    public Object invoke(Object state, Object completion) {
        return ((ExamLoader) create((Continuation) completion, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object entry;
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                PuzzleBoard catalogue = this.training;
                this.label = 1;
                // loadItem takes its caller's continuation as a ContinuationBase: this step hands its result on.
                ContinuationBase step = new ContinuationBase(this) {
                    @Override
                    public Object invokeSuspend(Object value) {
                        kotlin.ResultKt.throwOnFailure(value);
                        return value;
                    }
                };
                entry = catalogue.loadItem(this.technique, this.rounds.getInt(), step);
                if (entry == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return entry;
                }
                break;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                entry = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (entry != null) {
            this.state.setValue(new ExamRound(((BoardEntry) entry).state));
        }
        return Unit.INSTANCE;
    }
}
