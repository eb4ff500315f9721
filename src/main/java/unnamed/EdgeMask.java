package unnamed;

/**
 * The edges of a square grid of points, drawn where they part cells inside a region from cells
 * outside it (the grid's border counts as outside), so a connected region gives its outline as a loop.
 * Horizontal edges come first, (points - 1) per point row; then vertical edges, points per cell row.
 */
public final class EdgeMask {
    public final int points;
    public boolean[] edges;

    public EdgeMask(int points) {
        this.points = points;
        this.edges = new boolean[2 * points * (points - 1)];
    }

    /** inside holds one entry per cell, row by row, (points - 1) to a row. */
    public final void setEdges(boolean[] inside) {
        int cells = points - 1;
        if (inside.length != cells * cells) {
            throw new IllegalArgumentException("Expected " + (cells * cells) + " cells, got " + inside.length);
        }
        boolean[] result = new boolean[2 * points * cells];
        for (int row = 0; row < points; row++) {
            for (int col = 0; col < cells; col++) {
                result[row * cells + col] = isInside(inside, row - 1, col) != isInside(inside, row, col);
            }
        }
        int vertical = points * cells;
        for (int row = 0; row < cells; row++) {
            for (int col = 0; col < points; col++) {
                result[vertical + row * points + col] = isInside(inside, row, col - 1) != isInside(inside, row, col);
            }
        }
        this.edges = result;
    }

    private boolean isInside(boolean[] inside, int row, int col) {
        int cells = points - 1;
        return row >= 0 && row < cells && col >= 0 && col < cells && inside[row * cells + col];
    }
}
