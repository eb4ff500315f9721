package unnamed;

/**
 * The how-to-play dialog's start-tutorial action (ResetHelper, offered only for games with tutorial
 * pages): the dialog closes and the tutorial opens (StepsPanel.drawSteps shows it while showTutorial
 * holds; closing it clears the flag, FlagDismiss 1 / 2). The annotation, hint request and
 * tutorial-done state are the remember keys the screen passes with it. GUESS: no file shows the body.
 */
public final class HowToPlayStart implements Supplier {
    public final MutableState showHowToPlay;
    public final Boolean annotation;
    public final Supplier requestHint;
    public final MutableState showTutorial;
    public final MutableState tutorialDone;

    public HowToPlayStart(MutableState showHowToPlay, Boolean annotation, Supplier requestHint, MutableState showTutorial,
            MutableState tutorialDone) {
        this.showHowToPlay = showHowToPlay;
        this.annotation = annotation;
        this.requestHint = requestHint;
        this.showTutorial = showTutorial;
        this.tutorialDone = tutorialDone;
    }

    @Override
    public Object invoke() {
        this.showHowToPlay.setValue(Boolean.FALSE);
        this.showTutorial.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
