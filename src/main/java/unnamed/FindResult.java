package unnamed;

import java.util.ArrayList;

/**
 * A Mines board's rating: the techniques a solver needs, in the order first used, and the level of the hardest
 * (1 single; 2 subset, pair; 3 count, count-edge, what-if).
 */
public final class FindResult {
    public final int level;
    public final ArrayList techniques;

    public FindResult(int level, ArrayList techniques) {
        this.level = level;
        this.techniques = techniques;
    }

    @Override
    public String toString() {
        return "FindResult(level=" + level + ", techniques=" + techniques + ")";
    }
}
