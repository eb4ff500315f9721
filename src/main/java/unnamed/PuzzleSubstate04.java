package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The codeword board: a size x size grid whose open squares carry numbers 1 to 26 (grid, 0 for a black square),
 * each number standing for one letter (solution, by number - 1). letters (also values and cells) is the player's
 * letter for each number (0 'a' to 25 'z', -1 unknown); revealed lists the numbers given at the start; selected is
 * the selected number. A given number's squares take no tap (disabledKeys, as CounterBadge reads it).
 */
public class PuzzleSubstate04 implements PuzzleState, ItemSource {
    public final int size;
    public final List grid;
    public final List solution;
    public final List letters;
    public final List values;
    public final List cells;
    public final List revealed;
    public final Integer selected;
    public final int moves;
    /** The revealed numbers: their squares are not tapped (CounterBadge). */
    public final Set disabledKeys;

    public PuzzleSubstate04(int size, List grid, List solution, List letters, List revealed, Integer selected, int moves) {
        this.size = size;
        this.grid = grid;
        this.solution = solution;
        this.letters = letters;
        this.values = letters;
        this.cells = letters;
        this.revealed = revealed;
        this.selected = selected;
        this.moves = moves;
        LinkedHashSet disabled = new LinkedHashSet();
        for (Object number : revealed) {
            disabled.add(Integer.valueOf(((Number) number).intValue()));
        }
        this.disabledKeys = Collections.unmodifiableSet(disabled);
    }

    /** A new board: only the revealed numbers carry their letters. */
    public static PuzzleSubstate04 start(int size, List grid, List solution, List revealed) {
        ArrayList letters = new ArrayList(Collections.nCopies(solution.size(), -1));
        for (Object number : revealed) {
            int index = ((Number) number).intValue() - 1;
            letters.set(index, solution.get(index));
        }
        return new PuzzleSubstate04(size, grid, solution, Collections.unmodifiableList(letters), revealed, null, 0);
    }

    @Override
    public int getMoves() {
        return moves;
    }

    @Override
    public boolean isSolved() {
        return letters.equals(solution);
    }

    public final boolean isRevealed(int number) {
        return revealed.contains(number);
    }

    /** A number square's tap (ActionRunner, CounterBadge and CrosswordGrid): the board with that number selected. */
    @Override
    public final Object itemAt(int number) {
        return withSelection(number);
    }

    /** The board with number selected (null for none); not a move. */
    public final PuzzleSubstate04 withSelection(Integer number) {
        return java.util.Objects.equals(number, selected) ? this
                : new PuzzleSubstate04(size, grid, solution, letters, revealed, number, moves);
    }

    /**
     * The board with letter (or -1 to clear) on number, one move; the same board when nothing changes or the number
     * was given.
     */
    public final PuzzleSubstate04 withValue(int number, int letter) {
        int index = number - 1;
        if (index < 0 || index >= letters.size() || isRevealed(number) || ((Number) letters.get(index)).intValue() == letter) {
            return this;
        }
        ArrayList next = new ArrayList(letters);
        next.set(index, letter);
        return new PuzzleSubstate04(size, grid, solution, Collections.unmodifiableList(next), revealed, selected, moves + 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PuzzleSubstate04)) {
            return false;
        }
        PuzzleSubstate04 board = (PuzzleSubstate04) other;
        return size == board.size && moves == board.moves && grid.equals(board.grid) && solution.equals(board.solution)
                && letters.equals(board.letters) && revealed.equals(board.revealed)
                && java.util.Objects.equals(selected, board.selected);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(size, grid, solution, letters, revealed, selected, moves);
    }

    @Override
    public String toString() {
        return "CodewordState(size=" + size + ", letters=" + letters + ", revealed=" + revealed + ", selected=" + selected
                + ", moves=" + moves + ")";
    }
}
