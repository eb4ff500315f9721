package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Effects of the game screen (ResetHelper), by kind.
 * <ul>
 * <li>23, the congratulations card's streak counter (keyed on the streak): the shown number (the animated value,
 * truncated) counts up from where it starts (1, or the streak itself) to the praise's streak, on the default spring
 * (GUESS: no file shows the spec).</li>
 * <li>24, the walkthrough offer (keyed on the offered flag, whose explicit FALSE means not offered yet, as
 * MoveJobCoroutine and ResetHelper.showDialogOnce read it): a game that has a tutorial and has not offered it yet
 * raises the offer pill's flag (HomeScreenContent shows the pill while it holds); taking the walkthrough
 * (showDialogOnce) marks it offered and lowers the flag (GUESS: the body stands in no file).</li>
 * <li>25, the tutorial reset (keyed on the puzzle): a game opened with moves already made does not show its
 * tutorial (GUESS: the body stands in no file).</li>
 * </ul>
 */
public final class EffectBlock extends SuspendLambdaBase implements Function2 {
    private static final byte ANNOTATION = 24;

    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    private int label;

    public EffectBlock(FloatState2 counter, Praise praise, Continuation completion, byte kind) {
        this(counter, praise, null, completion, kind);
    }

    /** Kind 25: the game state and the tutorial-shown flag. */
    public EffectBlock(MutableState gameState, MutableState showTutorial, Continuation completion, byte kind) {
        this(gameState, showTutorial, null, completion, kind);
    }

    /** The annotation effect (kind 24). */
    public EffectBlock(Boolean annotation, boolean hasTutorial, MutableState tutorialDone, Continuation completion) {
        this(annotation, Boolean.valueOf(hasTutorial), tutorialDone, completion, ANNOTATION);
    }

    private EffectBlock(Object first, Object second, Object third, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EffectBlock) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EffectBlock(this.first, this.second, this.third, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case ANNOTATION:
                if (Boolean.FALSE.equals(this.first) && Boolean.TRUE.equals(this.second)) {
                    ((MutableState) this.third).setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
            case 25: {
                ItemState state = ((SavedGame) ((MutableState) this.first).getValue()).state;
                if (state.stepCount() > 0) {
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                if (this.label == 0) {
                    this.label = 1;
                    Object outcome = FloatState2.animateTo((FloatState2) this.first,
                            (float) ((Praise) this.second).streak, null, this);
                    if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
