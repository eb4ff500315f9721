package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Mosaic flood board: width x height cells (row-major), each holding a colour below colours.
 * A fill recolours the area (same-coloured cells joined side to side) around a cell; the board is
 * solved when one colour covers it, within limit fills. moves records each fill as cell * 8 + colour;
 * start is the board before the first fill.
 */
public final class GridLayout2 implements PuzzleState {
    public static final GridLayout2Companion Companion = new GridLayout2Companion();

    public final int width;
    public final int height;
    public final int colours;
    public final int limit;
    public final int used;
    public final List cells;
    public final List moves;
    public final List start;

    // The names the other files read.
    public final int rows;
    public final int cols;
    public final int columns;
    public final int colorCount;
    public final int total;
    public final List values;
    /** cells under the colour lookups' name (ListLookupFunction: a cell's colour; whether a colour is on the board). */
    public final List entries;
    /** cells as the Mosaic board's draw block reads them (SetBoardDrawer: a cell's colour, an index into the palette). */
    public final List indices;

    public GridLayout2(int width, int height, int colours, int limit, int used, List cells, List moves, List start) {
        this.width = width;
        this.height = height;
        this.colours = colours;
        this.limit = limit;
        this.used = used;
        this.cells = cells;
        this.moves = moves;
        // An empty start (a new board) is the board itself.
        this.start = start.isEmpty() ? cells : start;
        this.rows = height;
        this.cols = width;
        this.columns = width;
        this.colorCount = colours;
        this.total = limit;
        this.values = cells;
        this.entries = cells;
        this.indices = cells;
    }

    /** A new board: no fills used yet. */
    public GridLayout2(int width, int height, int colours, int limit, List cells) {
        this(width, height, colours, limit, 0, cells, Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Kotlin's copy with its defaults mask: bits 1, 2, 4 keep width, height and colours (always
     * kept), 8 the limit, 16 the cells, 32 the fills used, 64 the moves, 128 the start.
     */
    public static GridLayout2 copy(GridLayout2 board, int limit, List cells, int used, List moves, List start, int mask) {
        return new GridLayout2(board.width, board.height, board.colours,
                (mask & 8) != 0 ? board.limit : limit,
                (mask & 32) != 0 ? board.used : used,
                (mask & 16) != 0 ? board.cells : cells,
                (mask & 64) != 0 ? board.moves : moves,
                (mask & 128) != 0 ? board.start : start);
    }

    private int colourAt(int cell) {
        return ((Number) cells.get(cell)).intValue();
    }

    /** areaCells under the name SetBoardDrawer reads: the cells that share the cell's area label. */
    public final int[] neighborIndices(int cell) {
        return areaCells(cell);
    }

    /** The cells of the area around a cell, in the order the flood reaches them. */
    public final int[] areaCells(int cell) {
        int count = width * height;
        boolean[] seen = new boolean[count];
        int[] queue = new int[count];
        int colour = colourAt(cell);
        seen[cell] = true;
        queue[0] = cell;
        int tail = 1;
        for (int index = 0; index < tail; index++) {
            int current = queue[index];
            int row = current / width;
            int col = current % width;
            int[] next = {row > 0 ? current - width : -1, col < width - 1 ? current + 1 : -1,
                    row < height - 1 ? current + width : -1, col > 0 ? current - 1 : -1};
            for (int neighbour : next) {
                if (neighbour >= 0 && !seen[neighbour] && colourAt(neighbour) == colour) {
                    seen[neighbour] = true;
                    queue[tail++] = neighbour;
                }
            }
        }
        int[] area = new int[tail];
        System.arraycopy(queue, 0, area, 0, tail);
        return area;
    }

    public final int[] regionAt(int cell) {
        return areaCells(cell);
    }

    /** The board after filling the area around a cell with a colour (one fill). */
    public final GridLayout2 fill(int cell, int colour) {
        // Recolouring an area to its own colour costs no fill and returns this board (MosaicState.withCell's rule).
        if (colourAt(cell) == colour) {
            return this;
        }
        ArrayList next = new ArrayList<>(cells);
        for (int member : areaCells(cell)) {
            next.set(member, Integer.valueOf(colour));
        }
        ArrayList nextMoves = new ArrayList<>(moves);
        nextMoves.add(Integer.valueOf(cell * 8 + colour));
        return new GridLayout2(width, height, colours, limit, used + 1, next, nextMoves, start);
    }

    public final GridLayout2 withValueAt(int cell, int colour) {
        return fill(cell, colour);
    }

    /** The fills are used up with the board still unsolved (MosaicState.isFailed): the board is lost. */
    public final boolean isOutOfFills() {
        return !isSolved() && used >= limit;
    }

    /** One colour covers the board. */
    @Override
    public boolean isSolved() {
        for (int cell = 1; cell < cells.size(); cell++) {
            if (colourAt(cell) != colourAt(0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getMoves() {
        return used;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GridLayout2)) {
            return false;
        }
        GridLayout2 that = (GridLayout2) other;
        return width == that.width && height == that.height && colours == that.colours && limit == that.limit
                && used == that.used && cells.equals(that.cells) && moves.equals(that.moves) && start.equals(that.start);
    }

    @Override
    public int hashCode() {
        int result = ((width * 31 + height) * 31 + colours) * 31 + limit;
        result = (result * 31 + used) * 31 + cells.hashCode();
        return (result * 31 + moves.hashCode()) * 31 + start.hashCode();
    }
}
