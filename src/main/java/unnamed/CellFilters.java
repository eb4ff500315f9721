package unnamed;

import java.util.List;
import java.util.Set;

/** The day-streak rule's (CountAtLeastPredicate's) filter: the days of the solves, each once (PuzzleHelpers.unique). */
public final class CellFilters {
    private CellFilters() {
    }

    public static Set relevant(List events) {
        return PuzzleHelpers.unique(events);
    }
}
