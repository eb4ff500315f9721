package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The games a stage grid shows (AchievementRowsLambda kind 0, the other naming of r70's home grid): the
 * registered games, in GameRegistry's order, that are Stages.
 */
public final class StageCatalog {
    public static final List all = stages();

    private StageCatalog() {
    }

    private static List stages() {
        ArrayList<Stage> stages = new ArrayList<>();
        for (Object game : GameRegistry.registeredGames) {
            if (game instanceof Stage) {
                stages.add((Stage) game);
            }
        }
        return Collections.unmodifiableList(stages);
    }
}
