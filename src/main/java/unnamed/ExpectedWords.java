package unnamed;

import java.util.HashSet;
import java.util.List;

/**
 * A Dwindle tutorial step's check: the words found and the bonus words the state must end with (each list holds
 * every word so far). As a step's judge (TutorialStep wraps it in GestureMapper) it says true when both match:
 * compare gives DONE, PROGRESS while the state holds only some of them, REJECT when it holds a word the step does
 * not ask for.
 */
public final class ExpectedWords implements qn0 {
    public final List found;
    public final List bonus;
    public final byte kind;

    public ExpectedWords(List found, List bonus, byte kind) {
        this.found = found;
        this.bonus = bonus;
        this.kind = kind;
    }

    /** DONE, PROGRESS or REJECT for the words a state has found and taken as bonus words. */
    public static Progress compare(List expectedFound, List expectedBonus, List found, List bonus) {
        HashSet wantedFound = new HashSet(expectedFound);
        HashSet wantedBonus = new HashSet(expectedBonus);
        if (!wantedFound.containsAll(found) || !wantedBonus.containsAll(bonus)) {
            return Progress.REJECT;
        }
        if (new HashSet(found).equals(wantedFound) && new HashSet(bonus).equals(wantedBonus)) {
            return Progress.DONE;
        }
        return Progress.PROGRESS;
    }

    @Override
    public final Object i(Object p1) {
        if (!(p1 instanceof DwindleState)) {
            return false;
        }
        DwindleState state = (DwindleState) p1;
        return compare(found, bonus, state.found, state.bonus) == Progress.DONE;
    }
}
