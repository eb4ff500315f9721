package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A lamps board in play. cells holds the board, one character a square: '.' an open square, '#' a
 * blank wall, a digit a wall that needs that many lamps beside it. litBits is the answer ('1' where a
 * lamp goes), marks the player's marks ('L' a lamp, 'x' a cross, '.' nothing), moves the move count.
 */
public final class Cell extends PuzzleBoard2 implements ItemState {
    public static final CellCompanion Companion = new CellCompanion();
    public final int size;
    public final String cells;
    public final String litBits;
    public final String marks;
    public final int moves;

    public Cell(int size, String cells, String litBits, String marks, int moves) {
        super(size, cells, marks);
        this.size = size;
        this.cells = cells;
        this.litBits = litBits;
        this.marks = marks;
        this.moves = moves;
    }

    /** Kotlin's defaults form: bit 3 of mask starts with no marks, bit 4 with no moves. */
    public Cell(int size, String cells, String litBits, String marks, int mask, int unused) {
        this(size, cells, litBits, (mask & 8) != 0 ? blankMarks(size) : marks, 0);
    }

    private static String blankMarks(int size) {
        StringBuilder marks = new StringBuilder(size * size);
        for (int i = 0; i < size * size; i++) {
            marks.append('.');
        }
        return marks.toString();
    }

    /**
     * Kotlin's copy with its defaults mask: bit 1 keeps the board, bit 3 the marks, bit 4 the moves;
     * the size and the answer are always kept.
     */
    public static Cell copyWith(Cell cell, String cells, String marks, int moves, int mask) {
        return new Cell(cell.size, (mask & 2) != 0 ? cell.cells : cells, cell.litBits,
                (mask & 8) != 0 ? cell.marks : marks, (mask & 16) != 0 ? cell.moves : moves);
    }

    @Override
    public int getMoves() {
        return this.moves;
    }

    /** The board with square i's mark set to c (one move); the same board when it holds c or is a wall. */
    @Override
    public final Cell withChar(int i, char c) {
        if (this.marks.charAt(i) == c || hasLamp(i)) {
            return this;
        }
        StringBuilder next = new StringBuilder(this.marks);
        next.setCharAt(i, c);
        return copyWith(this, null, next.toString(), this.moves + 1, 2);
    }

    /** Whether square index is a wall (blank or numbered): no lamp or mark goes there. */
    public final boolean hasLamp(int index) {
        return this.cells.charAt(index) != '.';
    }

    /** The number on square index, or -1 for an open square or a blank wall. */
    public final int clueAt(int index) {
        char c = this.cells.charAt(index);
        return c >= '0' && c <= '9' ? c - '0' : -1;
    }

    /** How many lamps the player has marked beside square index. */
    public final int lampsAround(int index) {
        int row = index / this.size;
        int col = index % this.size;
        int count = 0;
        if (row > 0 && this.marks.charAt(index - this.size) == 'L') {
            count++;
        }
        if (row < this.size - 1 && this.marks.charAt(index + this.size) == 'L') {
            count++;
        }
        if (col > 0 && this.marks.charAt(index - 1) == 'L') {
            count++;
        }
        if (col < this.size - 1 && this.marks.charAt(index + 1) == 'L') {
            count++;
        }
        return count;
    }

    /** The squares holding a lamp mark. */
    public final List lampPositions() {
        List positions = new ArrayList();
        for (int i = 0; i < this.marks.length(); i++) {
            if (this.marks.charAt(i) == 'L') {
                positions.add(Integer.valueOf(i));
            }
        }
        return positions;
    }

    /** Which squares are lit: each lamp lights its own square and the open squares in line with it up to a wall. */
    public final boolean[] getLitCells() {
        boolean[] lit = new boolean[this.size * this.size];
        int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (Object position : lampPositions()) {
            int lamp = ((Integer) position).intValue();
            lit[lamp] = true;
            for (int[] step : steps) {
                int row = lamp / this.size + step[0];
                int col = lamp % this.size + step[1];
                while (row >= 0 && col >= 0 && row < this.size && col < this.size && !hasLamp(row * this.size + col)) {
                    lit[row * this.size + col] = true;
                    row += step[0];
                    col += step[1];
                }
            }
        }
        return lit;
    }

    /**
     * Solved when every open square is lit, no lamp shines on another and every number has exactly
     * that many lamps beside it.
     */
    @Override
    public boolean isSolved() {
        int count = this.size * this.size;
        for (int i = 0; i < count; i++) {
            if (this.marks.charAt(i) == 'L' && hasLamp(i)) {
                return false;
            }
        }
        boolean[] lit = getLitCells();
        for (int i = 0; i < count; i++) {
            if (!hasLamp(i) && !lit[i]) {
                return false;
            }
            int clue = clueAt(i);
            if (clue >= 0 && lampsAround(i) != clue) {
                return false;
            }
        }
        for (Object position : lampPositions()) {
            int lamp = ((Integer) position).intValue();
            int row = lamp / this.size;
            int col = lamp % this.size;
            for (int c = col + 1; c < this.size && !hasLamp(row * this.size + c); c++) {
                if (this.marks.charAt(row * this.size + c) == 'L') {
                    return false;
                }
            }
            for (int r = row + 1; r < this.size && !hasLamp(r * this.size + col); r++) {
                if (this.marks.charAt(r * this.size + col) == 'L') {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cell)) {
            return false;
        }
        Cell that = (Cell) other;
        return this.size == that.size && this.moves == that.moves && Objects.equals(this.cells, that.cells)
                && Objects.equals(this.litBits, that.litBits) && Objects.equals(this.marks, that.marks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.size, this.cells, this.litBits, this.marks, this.moves);
    }

    @Override
    public String toString() {
        return "LampsState(size=" + this.size + ", cells=" + this.cells + ", litBits=" + this.litBits + ", marks="
                + this.marks + ", moves=" + this.moves + ")";
    }
}
