package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * The highlight of the nonogram tutorial's "fill rows 2 and 3" step (its highlight function): the
 * squares of the two rows not filled yet ('#') glow, with the clue of each row still unfinished
 * (clueOf maps a row index to its clue's highlight id; ValueMapper kind 23: 25 + row). Once both
 * rows are filled nothing glows. GUESS by the step's text; no file shows the body.
 */
public final class RowsFilledCheck implements qn0 {
    public final List firstRow;
    public final List secondRow;
    public final Object clueOf;

    public RowsFilledCheck(List firstRow, List secondRow, Object clueOf) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.clueOf = clueOf;
    }

    @Override
    public Object i(Object state) {
        String marks = ((MarkedGrid) state).cells();
        LinkedHashSet squares = new LinkedHashSet();
        LinkedHashSet clues = new LinkedHashSet();
        for (List row : new List[]{this.firstRow, this.secondRow}) {
            boolean open = false;
            for (Object cell : row) {
                int square = ((Number) cell).intValue();
                if (marks.charAt(square) != '#') {
                    squares.add(square);
                    open = true;
                }
            }
            if (open && !row.isEmpty()) {
                int rowIndex = ((Number) row.get(0)).intValue() / row.size();
                clues.add(((qn0) this.clueOf).i(rowIndex));
            }
        }
        return new BoardHighlight(squares, clues, false);
    }
}
