package unnamed;

/**
 * The edge tables of a square lattice of points x points points (CellRectFunction's hint rectangles for edge and
 * lattice-point indices): the points are numbered row by row; edge e joins edgeStarts[e] and edgeEnds[e]. One layout
 * a point count, kept in CACHE. GUESS: no file says the edge order; the horizontal edges row by row come first, then
 * the vertical ones.
 */
public final class LatticeLayout {
    public static final LatticeLayout[] CACHE = new LatticeLayout[32];
    public final int pointCount;
    public final int edgeCount;
    public final int[] edgeStarts;
    public final int[] edgeEnds;

    public LatticeLayout(int points) {
        this.pointCount = points * points;
        this.edgeCount = 2 * points * (points - 1);
        this.edgeStarts = new int[this.edgeCount];
        this.edgeEnds = new int[this.edgeCount];
        int edge = 0;
        for (int row = 0; row < points; row++) {
            for (int column = 0; column + 1 < points; column++) {
                this.edgeStarts[edge] = row * points + column;
                this.edgeEnds[edge++] = row * points + column + 1;
            }
        }
        for (int row = 0; row + 1 < points; row++) {
            for (int column = 0; column < points; column++) {
                this.edgeStarts[edge] = row * points + column;
                this.edgeEnds[edge++] = (row + 1) * points + column;
            }
        }
    }
}
