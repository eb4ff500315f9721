package unnamed;

/** Cell arithmetic on a width x height board of square cells (row-major indices). */
public final class GridMath {
    public static final GridMath INSTANCE = new GridMath();

    private GridMath() {
    }

    /** The cell under a packed point (x in the high 32 bits, y in the low, as float bits), or -1 off the board. */
    public static int cellIndexAt(float cellSize, int columns, int rows, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        if (x < 0.0F || y < 0.0F) {
            return -1;
        }
        int column = (int) (x / cellSize);
        int row = (int) (y / cellSize);
        if (column >= columns || row >= rows) {
            return -1;
        }
        return row * columns + column;
    }

    /** The cell under a packed point, a point off the board taken to the nearest edge cell (a drag that runs over). */
    public static int cellAt(float cellSize, int columns, int rows, long point) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        int column = Math.max(0, Math.min(columns - 1, (int) Math.floor(x / cellSize)));
        int row = Math.max(0, Math.min(rows - 1, (int) Math.floor(y / cellSize)));
        return row * columns + column;
    }

    /** The cells beside cell (above, below, left, right), those on the board. */
    public static EdgeList adjacentCells(int cell, int width, int height) {
        EdgeList cells = new EdgeList();
        int row = cell / width;
        int column = cell % width;
        if (row > 0) {
            cells.add(cell - width);
        }
        if (row < height - 1) {
            cells.add(cell + width);
        }
        if (column > 0) {
            cells.add(cell - 1);
        }
        if (column < width - 1) {
            cells.add(cell + 1);
        }
        return cells;
    }

    /** A Who's Who candidate's cell: value's group row in house (the solver's layout, as ClueText.cellIndex). */
    public static int cellIndex(SolverGrid solver, int house, int value) {
        return (solver.height * house + value / solver.width - 1) * solver.width + value % solver.width;
    }
}
