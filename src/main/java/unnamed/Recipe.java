package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a RecipeBuilder built (TutorialFactory kinds 21/22): the steps it was given, in order. GUESS: the builder
 * and its steps stand in no file and nothing builds those kinds; this keeps what the calls name.
 */
public final class Recipe {
    public final List<String> steps;

    public Recipe(List<String> steps) {
        this.steps = Collections.unmodifiableList(steps);
    }

    @Override
    public String toString() {
        return "Recipe" + steps;
    }
}
