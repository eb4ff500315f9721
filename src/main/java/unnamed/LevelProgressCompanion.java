package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The level progress plan LevelProgressFactory.createPlan makes from the stored records: the current (next) level
 * number, the recorded puzzle count per level number, the solved levels per number, the finished numbers and the
 * number of deals.
 */
public final class LevelProgressCompanion {
    /** The plan for no records at all: level 1, nothing solved or finished, 3 deals. */
    public static final LevelProgressCompanion EMPTY =
            new LevelProgressCompanion(1, new HashMap(), new LinkedHashMap(), Collections.emptySet(), 3);

    public static final LevelProgressDefaults Companion = new LevelProgressDefaults();
    public static final LevelProgressDefaults DEFAULTS = Companion;

    public final int current;
    public final Map counts;
    public final Map levels;
    public final Set completed;
    /** The finished level numbers, which can be opened again (the current level is open too). */
    public final Set availableLevels;
    public final int dealCount;

    public LevelProgressCompanion(int current, Map counts, Map levels, Set completed, int dealCount) {
        this.current = current;
        this.counts = counts;
        this.levels = levels;
        this.completed = completed;
        this.availableLevels = completed;
        this.dealCount = dealCount;
    }

    /** The solved levels recorded under number, a new list (none: empty). */
    public ArrayList levelsFor(int number) {
        List list = (List) levels.get(number);
        return list != null ? new ArrayList(list) : new ArrayList();
    }
}
