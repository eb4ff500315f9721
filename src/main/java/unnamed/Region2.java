package unnamed;

import java.util.Arrays;

/**
 * A named block of sudoku cells the hints can point at: a band of rows or columns, a box or a
 * pair of boxes. width is how many rows, columns or boxes it spans; cells are indices
 * row * 9 + column in ascending order.
 */
public final class Region2 {
    public final int width;
    public final String label;
    public final int[] cells;

    public Region2(int width, String label, int[] cells) {
        label.getClass();
        cells.getClass();
        this.width = width;
        this.label = label;
        this.cells = cells;
    }

    public final boolean contains(int cell) {
        return Arrays.binarySearch(this.cells, cell) >= 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Region2)) {
            return false;
        }
        Region2 that = (Region2) other;
        return this.width == that.width && this.label.equals(that.label) && Arrays.equals(this.cells, that.cells);
    }

    @Override
    public int hashCode() {
        return (this.width * 31 + this.label.hashCode()) * 31 + Arrays.hashCode(this.cells);
    }

    @Override
    public String toString() {
        return "Region2(width=" + this.width + ", label=" + this.label + ", cells=" + Arrays.toString(this.cells) + ")";
    }
}
