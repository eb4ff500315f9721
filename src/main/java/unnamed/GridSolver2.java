/*
 * Integer-to-result function over a WhosWhoState grid whose behaviour is chosen by kind. Kind 0
 * returns the value's name through ClueText. Kind 1 maps the value to a house index and returns
 * that house's entry in PuzzleData.solutionOrder, or 0 when no house is found. Any other kind
 * decodes the value as a row and a column of the grid and returns the single marked candidate, or
 * -1.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GridSolver2 implements qn0 {

    public final byte kind;

    public final WhosWhoState grid;

    public GridSolver2(WhosWhoState grid, byte kind) {
        super();
        this.kind = kind;
        this.grid = grid;
    }

    @Override
    public final Object i(Object arg) {
        byte kind = this.kind;
        int result = -1;
        int fallback = 0;
        WhosWhoState grid = this.grid;
        int value = (Integer) arg;
        switch (kind) {
            case 0: {
                ClueText clueText = ClueText.INSTANCE;
                return ClueText.valueNameOf(grid, value);
            }
            case 1: {
                List names = PuzzleData.names;
                ClueText clueText = ClueText.INSTANCE;
                int house = ClueText.houseIndexOf(grid, value);
                return house != -1 ? ((Number) PuzzleData.solutionOrder.get(house)).intValue() : fallback;
            }
            default: {
                List names = grid.names;
                // Example: with 4 names, value 9 gives row 2 and column 1.
                int row = value / names.size();
                int column = value % names.size();
                // Row 0 answers with the column itself; later rows read the marks stored for row
                // minus one.
                if (row == 0) {
                    result = column;
                } else {
                    // the answer is known only when exactly one candidate is marked
                    IntSpan range = Ranges.until(0, names.size());
                    ArrayList candidates = new ArrayList<>();
                    Iterator iterator = range.iterator();
                    while (((tz0) iterator).g) {
                        Object candidate = ((tz0) iterator).next();
                        int candidateIndex = ((Number) candidate).intValue();
                        // A candidate counts only when the mark character at its grid index is
                        // 'o'.
                        if (grid.marks.charAt(grid.indexOf(candidateIndex, row - 1, column)) == 'o') {
                            candidates.add(candidate);
                        }
                    }
                    if (candidates.size() == 1) {
                        result = ((Number) candidates.get(0)).intValue();
                    }
                }
                return result;
            }
        }
    }
}
