package unnamed;

import java.util.Map;

/**
 * A tutorial check over a marks board (the nonogram tutorial's cell edits): the board's marks are
 * the start board's with the expected squares set (square index -> mark char, as Ranges.applyCells
 * sets them) and nothing else changed. Kind 0 is a fill step, 1 a cross step; both check the same way.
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

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof KeyedSnapshot)) {
            return false;
        }
        char[] want = ((String) ((KeyedSnapshot) this.start).key()).toCharArray();
        for (Object entry : this.expected.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            want[((Number) e.getKey()).intValue()] = (Character) e.getValue();
        }
        return new String(want).equals(((KeyedSnapshot) state).key());
    }
}
