package unnamed;

import java.util.Arrays;

/**
 * An n x n board of cells, row-major. The pearls games use its edges (joins between neighbouring
 * cells: first the n*(n-1) horizontal ones row by row, then the vertical ones); the links games
 * its clues (a colour per cell, -1 for none) with the two end cells of each colour.
 */
public final class Grid {
    // Directions: 0 right, 1 down, 2 left, 3 up.
    private static final int[] DR = {0, 1, 0, -1};
    private static final int[] DC = {1, 0, -1, 0};

    /** Edge grids built once per size. */
    public static final Grid[] CACHE = new Grid[32];
    /** The last pattern SharedUtils.getOrParsePattern parsed and its grid (a p02 of String and Grid), or null. */
    public static p02 cache;

    public final int size;
    /** size, under the name the pattern cache compares. */
    public final int lineLength;
    public final int cellCount;
    public final int horizontalEdgeCount;
    public final int edgeCount;
    public final int[] edgeFrom;
    public final int[] edgeTo;
    public final int colorCount;
    public final int[] clues;
    public final int[] starts;
    public final int[] ends;
    /** Names the links board and ConnectedGroups read: width = size; clueAt = clues; pairCount = colorCount;
     *  pairStart = partnerA = starts; partnerB = ends. */
    public final int width;
    public final int[] clueAt;
    public final int pairCount;
    public final int[] pairStart;
    public final int[] partnerA;
    public final int[] partnerB;

    public Grid(int size) {
        this(size, null);
    }

    public Grid(int size, int[] clues) {
        this.size = size;
        this.lineLength = size;
        this.cellCount = size * size;
        this.horizontalEdgeCount = size * Math.max(size - 1, 0);
        this.edgeCount = 2 * horizontalEdgeCount;
        this.edgeFrom = new int[edgeCount];
        this.edgeTo = new int[edgeCount];
        int edge = 0;
        for (int row = 0; row < size; row++) {
            for (int col = 0; col + 1 < size; col++) {
                edgeFrom[edge] = row * size + col;
                edgeTo[edge] = row * size + col + 1;
                edge++;
            }
        }
        for (int row = 0; row + 1 < size; row++) {
            for (int col = 0; col < size; col++) {
                edgeFrom[edge] = row * size + col;
                edgeTo[edge] = (row + 1) * size + col;
                edge++;
            }
        }
        if (clues == null) {
            clues = new int[cellCount];
            Arrays.fill(clues, -1);
        }
        this.clues = clues;
        int colors = 0;
        for (int clue : clues) {
            colors = Math.max(colors, clue + 1);
        }
        this.colorCount = colors;
        this.starts = new int[colors];
        this.ends = new int[colors];
        Arrays.fill(starts, -1);
        Arrays.fill(ends, -1);
        for (int cell = 0; cell < clues.length; cell++) {
            int clue = clues[cell];
            if (clue < 0) {
                continue;
            }
            if (starts[clue] < 0) {
                starts[clue] = cell;
            } else {
                ends[clue] = cell;
            }
        }
        this.width = size;
        this.clueAt = this.clues;
        this.pairCount = colors;
        this.pairStart = starts;
        this.partnerA = starts;
        this.partnerB = ends;
    }

    /** The cell next to the given one in a direction, or -1 off the board. */
    public final int neighbour(int cell, int direction) {
        int row = cell / size + DR[direction];
        int col = cell % size + DC[direction];
        return row < 0 || col < 0 || row >= size || col >= size ? -1 : row * size + col;
    }

    /** The edge leaving the cell in a direction, or -1 at the border. */
    public final int edgeAt(int cell, int direction) {
        int next = neighbour(cell, direction);
        return next < 0 ? -1 : edgeBetween(cell, next);
    }

    /** The edge joining two neighbouring cells, or -1 when they don't touch. */
    public final int edgeBetween(int a, int b) {
        int low = Math.min(a, b);
        int high = Math.max(a, b);
        if (low < 0 || high >= cellCount) {
            return -1;
        }
        int row = low / size;
        int col = low % size;
        if (high == low + 1 && col + 1 < size) {
            return row * (size - 1) + col;
        }
        if (high == low + size) {
            return horizontalEdgeCount + low;
        }
        return -1;
    }

    public final int findEdge(int a, int b) {
        return edgeBetween(a, b);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Grid && size == ((Grid) other).size && Arrays.equals(clues, ((Grid) other).clues);
    }

    @Override
    public int hashCode() {
        return size * 31 + Arrays.hashCode(clues);
    }
}
