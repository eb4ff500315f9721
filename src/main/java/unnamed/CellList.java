package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** A read-only list of board cells (indices), e.g. a cell's neighbours. */
public final class CellList extends AbstractList implements RandomAccess {
    private final int[] cells;

    public CellList(int[] cells) {
        this.cells = cells;
    }

    /** The squares beside cell (above, below, left, right) on a size x size board. */
    public static CellList orthogonal(int cell, int size) {
        int row = cell / size;
        int column = cell % size;
        int[] out = new int[4];
        int n = 0;
        if (row > 0) {
            out[n++] = cell - size;
        }
        if (row < size - 1) {
            out[n++] = cell + size;
        }
        if (column > 0) {
            out[n++] = cell - 1;
        }
        if (column < size - 1) {
            out[n++] = cell + 1;
        }
        return new CellList(Arrays.copyOf(out, n));
    }

    @Override
    public Object get(int index) {
        return cells[index];
    }

    @Override
    public int size() {
        return cells.length;
    }

    public int[] toIntArray() {
        return cells.clone();
    }
}
