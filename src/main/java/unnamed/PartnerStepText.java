/*
 * Builds the hint sentence for the dominoes only-partner step, longer at higher detail levels,
 * each form ending with the given final step.
 */
package unnamed;

import java.util.List;

/**
 * The dominoes "only-partner" step at detail level k (3 most, 1 least): the glowing square has one
 * free neighbour left, so the domino covering it lies across the two.
 */
public final class PartnerStepText implements qn0 {
    public final String square;
    public final List reasons;
    public final String domino;
    public final String finalStep;
    public final BoardDescriber describer;

    public PartnerStepText(String square, List reasons, String domino, String finalStep, BoardDescriber describer) {
        this.square = square;
        this.reasons = reasons;
        this.domino = domino;
        this.finalStep = finalStep;
        this.describer = describer;
    }

    /**
     * The level may be any Number: 3 or more gives the full explanation with reasons and the
     * fitting domino, exactly 2 a single-sentence rule, and anything lower (1, 0 or negative) the
     * shortest line.
     */
    @Override
    public Object i(Object level) {
        int k = ((Number) level).intValue();
        String lead = EnglishText.capitalize(square);
        if (k >= 3) {
            // With an empty reasons list a fixed phrase takes the describer's place, and the
            // describer is not called.
            String why = reasons.isEmpty() ? "its other neighbours are covered or off the board"
                    : describer.reasonsText(reasons);
            return lead + " has only one free neighbour left: " + why + ". The domino covering it must lie across the two, and the "
                    + domino + " is the one that fits. " + finalStep;
        }
        if (k == 2) {
            return lead + " has only one free neighbour left, so the domino covering it lies across the two. " + finalStep;
        }
        return lead + " can pair with one neighbour only. " + finalStep;
    }
}
