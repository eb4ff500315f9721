package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A Tally tutorial step's check: the board must reach start with the step's marks applied (cell -> 'x' removed or
 * 'o' kept). DONE when every mark is made, PROGRESS while only some of them are (a sweep in its course, or the board
 * as it was), REJECT for any other mark. kind tells the steps apart (0 remove, 1 sweep, 2 over, 3 keep).
 */
public final class TallyStepCheck implements qn0 {
    public final TallyState start;
    public final Map moves;
    public final byte kind;

    public TallyStepCheck(TallyState start, Map moves, byte kind) {
        this.start = start;
        this.moves = moves;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        if (!(p1 instanceof TallyState)) {
            return Progress.REJECT;
        }
        TallyState state = (TallyState) p1;
        String before = start.marks;
        String after = state.marks;
        if (after.length() != before.length() || !state.digits.equals(start.digits)) {
            return Progress.REJECT;
        }
        int made = 0;
        for (int cell = 0; cell < after.length(); cell++) {
            char mark = after.charAt(cell);
            Object wanted = moves.get(cell);
            if (wanted != null && mark == ((Character) wanted).charValue() && mark != before.charAt(cell)) {
                made++;
            } else if (mark != before.charAt(cell)) {
                return Progress.REJECT;
            }
        }
        int needed = 0;
        Iterator iterator = moves.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int cell = ((Number) entry.getKey()).intValue();
            if (cell < before.length() && before.charAt(cell) != ((Character) entry.getValue()).charValue()) {
                needed++;
            }
        }
        return made == needed ? Progress.DONE : Progress.PROGRESS;
    }
}
