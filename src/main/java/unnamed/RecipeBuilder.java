package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the steps of a Recipe in the order they are given (TutorialFactory kinds 21/22: initA, compose, initB,
 * compose, then finish before build). A finished builder takes no more steps; build needs it finished. GUESS:
 * stands in no file and nothing builds those kinds; source and kind are kept as given.
 */
public final class RecipeBuilder {
    public final Object source;
    public final byte kind;
    private final List<String> steps = new ArrayList<>();
    private boolean finished;

    public RecipeBuilder(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    void add(String step) {
        if (finished) {
            throw new IllegalStateException("Recipe already finished");
        }
        steps.add(step);
    }

    public static void compose(RecipeBuilder builder) {
        builder.add("compose");
    }

    public static void finish(RecipeBuilder builder) {
        builder.finished = true;
    }

    public Recipe build() {
        if (!finished) {
            throw new IllegalStateException("Recipe not finished");
        }
        return new Recipe(steps);
    }
}
