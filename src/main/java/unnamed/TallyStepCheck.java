package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A Tally tutorial step's check (TutorialStep's onTap: a yes/no that its GestureMapper turns into DONE or REJECT):
 * true when the board is start with every one of the step's marks applied (cell -> 'x' removed or 'o' kept) and no
 * other. A sweep is one move (TallyTapInput marks the swept squares at once). kind tells the steps apart (0 remove,
 * 1 sweep, 2 over, 3 keep).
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
            return Boolean.FALSE;
        }
        TallyState state = (TallyState) p1;
        String before = start.marks;
        String after = state.marks;
        if (after.length() != before.length() || !state.digits.equals(start.digits)) {
            return Boolean.FALSE;
        }
        int made = 0;
        for (int cell = 0; cell < after.length(); cell++) {
            char mark = after.charAt(cell);
            Object wanted = moves.get(cell);
            if (wanted != null && mark == ((Character) wanted).charValue() && mark != before.charAt(cell)) {
                made++;
            } else if (mark != before.charAt(cell)) {
                return Boolean.FALSE;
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
        return Boolean.valueOf(made == needed);
    }
}
