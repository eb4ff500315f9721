package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * An elimination pattern the sudoku hint tries before its either-or chains (SudokuPuzzle): kind, the text
 * that opens the explanation (prefix), the question shown (label), the glowing cells (highlights), the cells
 * the pattern reads (inputCells) and the candidates it strikes (pairs of cell, digit).
 * MultiBranchCoroutine (kind 1) yields them for a board's candidates (SolverHintsCoroutine, NakedPairFinder, HiddenPairSearch).
 */
public final class ChainPattern {
    public final String kind;
    public final String prefix;
    public final String label;
    public final Set highlights;
    public final Set inputCells;
    public final ArrayList pairs;

    public ChainPattern(String kind, String prefix, String label, Set highlights, Set inputCells, ArrayList pairs) {
        this.kind = kind;
        this.prefix = prefix;
        this.label = label;
        this.highlights = highlights;
        this.inputCells = inputCells;
        this.pairs = pairs;
    }
}
