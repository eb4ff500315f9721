package unnamed;

import java.util.List;

/**
 * A Word Wheel tutorial step's check: the words the grid must hold and the bonus words, each list cumulative. True
 * (GestureMapper's DONE) when the board matches both (ExpectedWords.compare).
 */
public final class WordEntryCheck implements qn0 {
    public final List found;
    public final List bonus;
    public final byte kind;

    public WordEntryCheck(List found, List bonus, byte kind) {
        this.found = found;
        this.bonus = bonus;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        if (!(p1 instanceof WordLayout)) {
            return false;
        }
        WordLayout layout = (WordLayout) p1;
        return ExpectedWords.compare(found, bonus, layout.blockedWords, layout.rejectedWords) == Progress.DONE;
    }
}
