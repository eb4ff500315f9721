package unnamed;

import java.util.Set;

/**
 * A thermometers hint's move: kind 0 gives the board with the hinted squares set as the answer has them (filled '#'
 * or crossed 'x'), kind 1 tells whether the board has them so already.
 */
public final class ThermometersHintMove implements qn0 {
    public final Set cells;
    public final byte kind;

    public ThermometersHintMove(Set cells, byte kind) {
        this.cells = cells;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        ThermometersState state = (ThermometersState) p1;
        char[] marks = state.marks.toCharArray();
        boolean done = true;
        for (Object item : cells) {
            int cell = ((Number) item).intValue();
            if (cell >= marks.length) {
                continue; // a count (size * size + line) that the hint lights: no square to set
            }
            char wanted = state.fill.charAt(cell) == '1' ? '#' : 'x';
            done &= marks[cell] == wanted;
            marks[cell] = wanted;
        }
        if (kind == 1) {
            return done;
        }
        return done ? state : state.withText(new String(marks), 1);
    }
}
