package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A Tents board as the hint list hands it to the solver: trees (fixed), the player's marks (0 open, 1 tent,
 * 2 grass), size, the row and column clues and the answer (may be null). invoke() is the board's first
 * hint, from the Tents engine (TentsHints.deduce), or null when it sees none.
 */
public final class PathBoard implements Function0 {
    /** The technique names TentsHints.deduce gives. */
    public static final List HINTS = ModeLimits.levels;

    public final List fixed;
    public final int[] cells;
    public final int size;
    public final List rowClues;
    public final List columnClues;
    public final List solution;

    public PathBoard(List fixed, int[] cells, int size, List rowClues, List columnClues, List solution) {
        this.fixed = fixed;
        this.cells = cells;
        this.size = size;
        this.rowClues = rowClues;
        this.columnClues = columnClues;
        this.solution = solution;
    }

    @Override
    public Object invoke() {
        List marks = new ArrayList(cells.length);
        for (int mark : cells) {
            marks.add(mark);
        }
        return TentsHints.deduce(size, fixed, rowClues, columnClues, marks);
    }
}
