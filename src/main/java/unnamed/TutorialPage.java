package unnamed;

/**
 * A tutorial page under the name the puzzle tutorials (PuzzleTutorial) build it by: TutorialStep's short form
 * (state, text, highlight, check, hint, message, defaultsMask), so the steps panel reads it as a TutorialStep.
 */
public final class TutorialPage extends TutorialStep {

    public TutorialPage(ItemState state, String text, Object highlight, qn0 check, String hint, String message, int defaultsMask) {
        super(state, text, highlight, check, hint, message, defaultsMask);
    }
}
