package unnamed;

import android.os.SystemClock;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's solve feedback effect (ResetHelper.drawGameScreen, keyed on the count of solving moves, which
 * ResetHelper.recordMove raises when a move turns the board solved): after such a move it plays the win chime through
 * the sound callback (a WIN, BIG_WIN or ALL_TIERS tone as the praise the finish effect has just set ranks the solve,
 * picked as MoveJobCoroutine picks it for a solve no move made) and the confirm haptic; with feedback on it stamps
 * feedbackTime with the time of the solve (seconds of uptime), which the board content reads to run its feedback
 * pulse. GUESS: the body stands in no file.
 */
public final class FeedbackEffect extends SuspendLambdaBase implements Function2 {
    public final boolean feedbackEnabled;
    public final CoroutineScopeRef moveCounter;
    public final SuspendFunction1 feedbackCallback;
    public final ShapeSet soundSet;
    public final MutableState praiseState;
    public final VarRef feedbackTime;

    public FeedbackEffect(boolean feedbackEnabled, CoroutineScopeRef moveCounter, SuspendFunction1 feedbackCallback,
            ShapeSet soundSet, MutableState praiseState, VarRef feedbackTime, Continuation completion) {
        super(2, completion);
        this.feedbackEnabled = feedbackEnabled;
        this.moveCounter = moveCounter;
        this.feedbackCallback = feedbackCallback;
        this.soundSet = soundSet;
        this.praiseState = praiseState;
        this.feedbackTime = feedbackTime;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FeedbackEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new FeedbackEffect(this.feedbackEnabled, this.moveCounter, this.feedbackCallback, this.soundSet,
                this.praiseState, this.feedbackTime, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.moveCounter.get() > 0) {
            Praise praise = (Praise) this.praiseState.getValue();
            ChimeCue win = praise != null && praise.allTiers ? ChimeCue.ALL_TIERS
                    : praise != null && praise.full ? ChimeCue.BIG_WIN : ChimeCue.WIN;
            this.feedbackCallback.invoke(ChimeSounds.startOffset(win, RandomDefaults.DEFAULT.nextInt(win.range)));
            this.soundSet.callback.invoke();
            if (this.feedbackEnabled) {
                this.feedbackTime.setValue(SystemClock.uptimeMillis() / 1000.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
