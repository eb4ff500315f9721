package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * The game screen's hint effect (ResetHelper.drawGameScreen, keyed on the hint-active flag, the annotation flag and
 * restoreText): a hint asked for (hintActive) is requested through requestHint at once, or, while the game's
 * tutorial is open and not done, held in hintQueue; a held hint is requested once the tutorial is closed. The flag is
 * lowered when the hint is taken. GUESS: the body stands in no file (the other arguments are kept, not read).
 */
public final class HintEffect extends SuspendLambdaBase implements Function2 {
    public final Boolean annotation;
    public final Boolean restoreText;
    public final boolean hasTutorial;
    public final Integer highlightedCell;
    public final MutableState hintQueue;
    public final MutableState hintActive;
    public final MutableState gameState;
    public final Supplier requestHint;
    public final MutableState showTutorial;
    public final MutableState tutorialDone;

    public HintEffect(Boolean annotation, Boolean restoreText, boolean hasTutorial, Integer highlightedCell,
            MutableState hintQueue, MutableState hintActive, MutableState gameState, Supplier requestHint,
            MutableState showTutorial, MutableState tutorialDone, Continuation completion) {
        super(2, completion);
        this.annotation = annotation;
        this.restoreText = restoreText;
        this.hasTutorial = hasTutorial;
        this.highlightedCell = highlightedCell;
        this.hintQueue = hintQueue;
        this.hintActive = hintActive;
        this.gameState = gameState;
        this.requestHint = requestHint;
        this.showTutorial = showTutorial;
        this.tutorialDone = tutorialDone;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HintEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new HintEffect(this.annotation, this.restoreText, this.hasTutorial, this.highlightedCell,
                this.hintQueue, this.hintActive, this.gameState, this.requestHint, this.showTutorial,
                this.tutorialDone, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean tutorialOpen = this.hasTutorial && Boolean.TRUE.equals(this.showTutorial.getValue())
                && !Boolean.TRUE.equals(this.tutorialDone.getValue());
        if (Boolean.TRUE.equals(this.hintActive.getValue())) {
            this.hintActive.setValue(Boolean.FALSE);
            if (tutorialOpen) {
                this.hintQueue.setValue(Boolean.TRUE);
            } else {
                this.requestHint.invoke();
            }
        } else if (Boolean.TRUE.equals(this.hintQueue.getValue()) && !tutorialOpen) {
            this.hintQueue.setValue(Boolean.FALSE);
            this.requestHint.invoke();
        }
        return Unit.INSTANCE;
    }
}
