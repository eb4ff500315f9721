package unnamed;

import java.util.Map;

/**
 * A tutorial check over a marks board (the nonogram tutorial's cell edits): the board's marks are
 * the start board's with the expected squares set (square index -> mark char, as Ranges.applyCells
 * sets them) and nothing else changed. Marks: a MarkedGrid's cells, or a keyed board's key. Kind 0 is a fill step, 1 a cross step; both check the same way.
 */
public final class CellEditTarget implements StepRule {
    public final Object start;
    public final Map expected;
    public final byte kind;

    public CellEditTarget(Object start, Map expected, byte kind) {
        this.start = start;
        this.expected = expected;
        this.kind = kind;
    }

    /** A board's marks: a MarkedGrid's cells (the nonogram), else its key. */
    private static Object marksOf(Object board) {
        if (board instanceof MarkedGrid) {
            return ((MarkedGrid) board).cells();
        }
        return board instanceof KeyedSnapshot ? ((KeyedSnapshot) board).key() : null;
    }

    @Override
    public final Object invoke(Object state) {
        Object marks = marksOf(state);
        Object startMarks = marksOf(this.start);
        if (marks == null || startMarks == null) {
            return false;
        }
        char[] want = ((String) startMarks).toCharArray();
        for (Object entry : this.expected.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            want[((Number) e.getKey()).intValue()] = (Character) e.getValue();
        }
        return new String(want).equals(marks);
    }
}
