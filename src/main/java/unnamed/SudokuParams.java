package unnamed;

import java.util.List;

/**
 * One line of a nonogram that its clues alone settle further (HintSearch.find's result, ValueMapper kind 26):
 * the line (rows 0 to height - 1, then the columns), its board cells, its clues and the solver's result
 * (1 fill, 2 cross, 0 still open, per position). GUESS (values2-w13): the name is the file's; nothing else reads it.
 */
public final class SudokuParams {
    public final int line;
    public final List lineCells;
    public final List clues;
    public final int[] deduced;

    public SudokuParams(int line, List lineCells, List clues, int[] deduced) {
        this.line = line;
        this.lineCells = lineCells;
        this.clues = clues;
        this.deduced = deduced;
    }
}
