package unnamed;

/**
 * The how-to-play dialog's start-tutorial action (ResetHelper, offered only for games with tutorial
 * pages): the dialog closes and the tutorial opens (StepsPanel.drawSteps shows it while showTutorial
 * holds; closing it clears the flag, FlagDismiss 1 / 2) through ResetHelper.showDialogOnce, which also marks the
 * walkthrough offered and lowers the offer pill's flag (tutorialDone), as the pill's own click does. GUESS: no file
 * shows the body; its fields are showDialogOnce's arguments.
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
        ResetHelper.showDialogOnce(this.annotation, this.requestHint, this.showTutorial, this.tutorialDone);
        return kotlin.Unit.INSTANCE;
    }
}
