package unnamed;

import java.util.List;

// A list of entries together with the order in which their cells are visited
// (IndexComparator reads indices[position] as the cell at that position).
public final class Grid2 {
    public final List entries;
    public final int[] indices;

    public Grid2(List entries, int[] indices) {
        this.entries = entries;
        this.indices = indices;
    }

    public Grid2(int[] indices) {
        this(java.util.Collections.emptyList(), indices);
    }

    public Grid2(List entries) {
        this(entries, identity(entries.size()));
    }

    private static int[] identity(int n) {
        int[] order = new int[n];
        for (int i = 0; i < n; i++) {
            order[i] = i;
        }
        return order;
    }
}
