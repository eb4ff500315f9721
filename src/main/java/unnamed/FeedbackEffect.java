package unnamed;

import android.os.SystemClock;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's move feedback effect (ResetHelper.drawGameScreen, keyed on the move count): with feedback on, each
 * counted move stamps feedbackTime with the time of the move (seconds of uptime), which the board content reads to
 * run its feedback pulse. The move's sound and buzz are played by ResetHelper.recordMove itself, so none is played
 * here. GUESS: the body stands in no file.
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
        if (this.feedbackEnabled && this.moveCounter.get() > 0) {
            this.feedbackTime.setValue(SystemClock.uptimeMillis() / 1000.0f);
        }
        return Unit.INSTANCE;
    }
}
