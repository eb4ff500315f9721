/*
 * Builds the hint text for one dominoes step at a requested detail level. regions() turns the
 * reasons' region cells into names through the describer, drops repeats, and joins them. i picks a
 * full, a short or a bare sentence from the level, and every form ends with finalStep.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The dominoes "region-value" step at detail level k (3 most, 1 least): the regions the reasons
 * name (Candidate kind 4, cell = region) can keep their rules in one way only.
 */
public final class RegionStepText implements qn0 {
    public final List reasons;
    public final String reach;
    public final String finalStep;
    public final BoardDescriber describer;
    public final byte kind;

    public RegionStepText(List reasons, String reach, String finalStep, BoardDescriber describer, byte kind) {
        this.reasons = reasons;
        this.reach = reach;
        this.finalStep = finalStep;
        this.describer = describer;
        this.kind = kind;
    }

    private String regions() {
        ArrayList<String> names = new ArrayList<>();
        for (Object reason : reasons) {
            String name = describer.regionText(((Candidate) reason).cell);
            // Two reasons in the same region produce that region's name once; an empty reason list
            // reads as "this region".
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names.isEmpty() ? "this region" : BoardDescriber.joinAnd(names);
    }

    @Override
    public Object i(Object level) {
        // Levels above 3 get the fullest text, and levels 1 or below, including 0 and negatives,
        // get finalStep alone.
        int k = ((Number) level).intValue();
        if (k >= 3) {
            return "Think about what " + regions() + " can be made of with the values still able to go there: "
                    + "every other choice breaks its rule, which leaves " + reach + ". " + finalStep;
        }
        if (k == 2) {
            return "Only " + reach + " lets " + regions() + " keep its rule. " + finalStep;
        }
        return finalStep;
    }
}
