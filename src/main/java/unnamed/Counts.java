package unnamed;

import java.util.List;
import java.util.Set;

/** The one-puzzle streak rule's (GroupSizePredicate's) count of a game's solves: their days, each once (PuzzleHelpers.unique). */
public final class Counts {
    private Counts() {
    }

    public static Set of(List events) {
        return PuzzleHelpers.unique(events);
    }
}
