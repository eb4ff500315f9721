package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The less-than hint search bound to a board (kind 4, as ValueConverter kind 14 makes it; no file builds that
 * converter, and the game's hint is InequalityPuzzle.getHint, which counts the signs): given the
 * digits placed (0 for empty) it returns the next step, a digit that is the only one left for a
 * square of its row and column, or the only place for a digit in a row or column; failing both, the
 * answer for the first empty square from the board's solution. null once every square is filled.
 */
public final class PuzzleSubstate09Handle implements qn0 {
    public final PuzzleSubstate09 board;
    public final byte kind;

    public PuzzleSubstate09Handle(PuzzleSubstate09 board, byte kind) {
        this.board = board;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        List values = (List) p1;
        int size = board.size;
        int full = (1 << size) - 1;
        int[] digits = new int[size * size];
        for (int cell = 0; cell < digits.length; cell++) {
            digits[cell] = ((Number) values.get(cell)).intValue();
        }
        int[] masks = new int[digits.length];
        for (int cell = 0; cell < digits.length; cell++) {
            if (digits[cell] != 0) {
                continue;
            }
            int mask = full;
            int row = cell / size;
            int col = cell % size;
            for (int j = 0; j < size; j++) {
                int inRow = digits[row * size + j];
                int inCol = digits[j * size + col];
                if (inRow != 0) {
                    mask &= ~(1 << (inRow - 1));
                }
                if (inCol != 0) {
                    mask &= ~(1 << (inCol - 1));
                }
            }
            masks[cell] = mask;
        }
        for (int cell = 0; cell < digits.length; cell++) {
            if (digits[cell] == 0 && Integer.bitCount(masks[cell]) == 1) {
                int digit = Integer.numberOfTrailingZeros(masks[cell]) + 1;
                return new KeyboardConfig("only-digit", cell, digit, Collections.singleton(cell), lines(cell),
                        "What can go at " + where(cell) + "?",
                        "Its row and column already hold every digit except " + digit + ", so " + digit + " goes there.");
            }
        }
        for (int unit = 0; unit < 2 * size; unit++) {
            List<Integer> unitCells = unit < size ? board.options.get(unit) : board.labels.get(unit - size);
            String name = unit < size ? "row " + (unit + 1) : "column " + (unit - size + 1);
            for (int digit = 1; digit <= size; digit++) {
                int place = -1;
                int places = 0;
                for (int cell : unitCells) {
                    if (digits[cell] == digit) {
                        places = -1;
                        break;
                    }
                    if (digits[cell] == 0 && (masks[cell] & (1 << (digit - 1))) != 0) {
                        place = cell;
                        places++;
                    }
                }
                if (places == 1) {
                    return new KeyboardConfig("only-place", place, digit, Collections.singleton(place),
                            new LinkedHashSet<>(unitCells), "Where can " + digit + " go in " + name + "?",
                            "In " + name + ", " + digit + " fits only at " + where(place) + ".");
                }
            }
        }
        for (int cell = 0; cell < digits.length; cell++) {
            if (digits[cell] == 0) {
                int digit = ((Number) board.solution.get(cell)).intValue();
                return new KeyboardConfig("fallback", cell, digit, Collections.singleton(cell), lines(cell),
                        "This one takes a longer chain. Look at " + where(cell) + ".",
                        "This one needs a longer chain than a hint can walk through, so here's the answer for "
                                + where(cell) + ": it's " + digit + ".");
            }
        }
        return null;
    }

    private String where(int cell) {
        return "row " + (cell / board.size + 1) + ", column " + (cell % board.size + 1);
    }

    private Set lines(int cell) {
        LinkedHashSet<Integer> cells = new LinkedHashSet<>(board.options.get(cell / board.size));
        cells.addAll(board.labels.get(cell % board.size));
        cells.remove(cell);
        return cells;
    }
}
