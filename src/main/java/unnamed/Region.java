package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of squares: a row, column, box or coloured region (kind and index say which), its
 * label for hint texts ("row 3", "the blue region"), its squares, and how many whole units it
 * spans (the 45-rule adds 45 per unit).
 */
public final class Region {
    public final RegionKind kind;
    public final int index;
    public final String label;
    public final ArrayList cells;
    public final int count;

    public Region(RegionKind kind, int index, String label, List cells, int count) {
        this.kind = kind;
        this.index = index;
        this.label = label;
        this.cells = new ArrayList(cells);
        this.count = count;
    }

    public Region(RegionKind kind, int index, String label, List cells) {
        this(kind, index, label, cells, 1);
    }

    /** A group of squares with a label and no unit index (a rectangle, a union of units). */
    public Region(String label, List cells, int count) {
        this(RegionKind.REGION, -1, label, cells, count);
    }

    public final boolean contains(int cell) {
        return cells.contains(cell);
    }

    public final int size() {
        return cells.size();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Region)) {
            return false;
        }
        Region region = (Region) other;
        return kind == region.kind && index == region.index && count == region.count && label.equals(region.label)
                && cells.equals(region.cells);
    }

    @Override
    public int hashCode() {
        return ((kind.hashCode() * 31 + index) * 31 + label.hashCode()) * 31 + cells.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
