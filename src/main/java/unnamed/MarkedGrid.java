package unnamed;

import java.util.Collection;

/**
 * A board of marks, one character a square (the nonogram's '#' filled, 'x' crossed, '.' empty, and
 * the hints' '-'): the marks as cells, and mark() to set a group of squares to one mark.
 */
public abstract class MarkedGrid implements PuzzleState {
    public final String cells;

    protected MarkedGrid(String cells) {
        cells.getClass();
        this.cells = cells;
    }

    public final String cells() {
        return cells;
    }

    /** The board with every listed square set to mark; the same board when none changes. */
    public abstract MarkedGrid mark(Collection squares, char mark);

    /** The marks with the listed squares set to mark. */
    protected final String marked(Collection squares, char mark) {
        char[] next = cells.toCharArray();
        for (Object square : squares) {
            next[((Number) square).intValue()] = mark;
        }
        return new String(next);
    }
}
