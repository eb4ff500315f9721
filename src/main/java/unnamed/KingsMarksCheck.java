package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A kings tutorial check: the board's marks are the start board's, except the squares in expected
 * (square -> mark: empty, blocked or king, CellState or SquareKind, compared by ordinal).
 */
public final class KingsMarksCheck implements StepRule {
    public final Map expected;
    public final KingsState start;
    public final byte kind;

    public KingsMarksCheck(Map expected, KingsState start, byte kind) {
        expected.getClass();
        start.getClass();
        this.expected = expected;
        this.start = start;
        this.kind = kind;
    }

    private static int ordinal(Object mark) {
        return mark instanceof Enum ? ((Enum) mark).ordinal() : -1;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof KingsState)) {
            return false;
        }
        List marks = ((KingsState) state).marks;
        List startMarks = this.start.marks;
        if (marks.size() != startMarks.size()) {
            return false;
        }
        for (int cell = 0; cell < marks.size(); cell++) {
            Object want = this.expected.containsKey(cell) ? this.expected.get(cell) : startMarks.get(cell);
            if (ordinal(marks.get(cell)) != ordinal(want)) {
                return false;
            }
        }
        return true;
    }
}
