package unnamed;

/** Pointer to cell on a board of square cells; a point past the edge is taken to the nearest edge cell (drags). */
public final class GridHitTest {
    private GridHitTest() {
    }

    public static int indexAt(float cellSize, int width, int height, long offset) {
        return GridMath.cellAt(cellSize, width, height, offset);
    }
}
