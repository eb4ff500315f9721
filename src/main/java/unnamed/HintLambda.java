package unnamed;

import java.util.List;

/**
 * The move and the check of a board game's hint, by kind: 0 applies the hint to a state (the
 * explanation's nextState), 1 tells whether a state has made it (its check). For a dominoes hint
 * (SettingsSnapshot) the move lays domino limit at its range, or lifts it when the hint has none (a
 * misplaced domino). (Dwindle's hint moves are the first commit's SelectorStep.)
 * Kinds 7-19 without a hint are the sudoku catalogues' practice functions (HintCatalog2's HintFunctions: classic
 * 7-9, killer 10-12, less-than 14-16, jigsaw 17-19), in HintFunctions' order: the game's hint for a board, the
 * other hints that would also do (none known: an empty list), the board's digits (compared for progress). GUESS:
 * their bodies stand in no file. ValueConverter's cases 7-19 line up with these kinds but give other things (a search
 * over the digits, the row and column cell lists), which HintFunctions' step cannot take (StartSuspend reads an
 * Explanation). The word game's apply (17 with a hint) has no body here.
 */
public final class HintLambda implements UnaryFunction {
    public final Object hint;
    public final byte kind;

    public HintLambda(Object hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    public HintLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object p1) {
        if (this.kind == 0 || this.kind == 1) {
            boolean check = this.kind == 1;
            if (this.hint instanceof SettingsSnapshot) {
                return check ? Boolean.valueOf(isPlaced((GridState) p1)) : place((GridState) p1);
            }
        }
        if (this.hint == null && this.kind >= 7 && this.kind <= 19 && this.kind != 13) {
            int role = this.kind <= 12 ? (this.kind - 7) % 3 : (this.kind - 14) % 3;
            if (role == 0) {
                GameType game = this.kind <= 9 ? SudokuPuzzle.INSTANCE : this.kind <= 12 ? CageSudoku.INSTANCE
                        : this.kind <= 16 ? InequalityPuzzle.INSTANCE : RegionsPuzzle.INSTANCE;
                return game.findExplanation((ItemState) p1);
            }
            return role == 1 ? java.util.Collections.emptyList() : digits(p1);
        }
        throw new IllegalStateException("HintLambda kind " + this.kind + " has no body for " + this.hint);
    }

    /** The digits of a sudoku-family board, one per square (0 for an empty one). */
    private static List digits(Object board) {
        if (board instanceof SudokuBoard) {
            return ((SudokuBoard) board).values;
        }
        if (board instanceof CageState) {
            return ((CageState) board).grid.values;
        }
        if (board instanceof PuzzleState4) {
            return ((PuzzleState4) board).values;
        }
        if (board instanceof PuzzleSubstate09) {
            return ((PuzzleSubstate09) board).values;
        }
        return ((PuzzleSubstate24) board).values;
    }

    /** The board with the hint's domino at its answer (or lifted when the answer is null). */
    private GridState place(GridState grid) {
        SettingsSnapshot data = (SettingsSnapshot) this.hint;
        return DominoesPuzzle.withPlacements(grid, new Pair(Integer.valueOf(data.limit), data.range));
    }

    /** Whether the hint's domino lies at its answer (either way round for a double), or is off the board when none. */
    private boolean isPlaced(GridState grid) {
        SettingsSnapshot data = (SettingsSnapshot) this.hint;
        List placed = grid.placed;
        Placement2 current = data.limit < placed.size() ? (Placement2) placed.get(data.limit) : null;
        Placement2 answer = data.range;
        if (answer == null) {
            return current == null;
        }
        return current != null && HintFinder3.matchesPosition((CellPair2) grid.dominoes.get(data.limit), current, answer);
    }
}
