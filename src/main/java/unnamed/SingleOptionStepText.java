package unnamed;

import java.util.List;

/**
 * A dominoes step with one option left, at detail level k (3 most, 1 least): the domino has one
 * place left ("only-place": built with the domino's name), or one domino can still cover the
 * glowing square ("only-domino": built with the square's name).
 */
public final class SingleOptionStepText implements qn0 {
    public final String domino;
    public final String square;
    public final List reasons;
    public final String finalStep;
    public final BoardDescriber describer;

    /** The only-place form. */
    public SingleOptionStepText(List reasons, String domino, String finalStep, BoardDescriber describer) {
        this.domino = domino;
        this.square = null;
        this.reasons = reasons;
        this.finalStep = finalStep;
        this.describer = describer;
    }

    /** The only-domino form. */
    public SingleOptionStepText(String square, List reasons, String finalStep, BoardDescriber describer) {
        this.domino = null;
        this.square = square;
        this.reasons = reasons;
        this.finalStep = finalStep;
        this.describer = describer;
    }

    @Override
    public Object i(Object level) {
        int k = ((Number) level).intValue();
        String why = reasons.isEmpty() ? "" : ": " + describer.reasonsText(reasons);
        if (square == null) {
            if (k >= 3) {
                return "Every other place for the " + domino + " is ruled out" + why + ". " + finalStep;
            }
            if (k == 2) {
                return "The " + domino + " has only one place left. " + finalStep;
            }
            return finalStep;
        }
        if (k >= 3) {
            return "Only one domino can still cover " + square + why + ". " + finalStep;
        }
        if (k == 2) {
            return "Only one domino can still cover " + square + ". " + finalStep;
        }
        return finalStep;
    }
}
