package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * LITS: for each square, the letter (Tetromino) of the finished tetromino it is shaded in, null
     * where it is not shaded or its region's shading is not four connected squares (or an O).
     * layout gives each square's region, marks (Booleans) whether it is shaded.
     */
    public static List buildSegments(int width, int height, List layout, List marks) {
        int count = width * height;
        Map<Integer, List<Integer>> shadedByRegion = new HashMap<>();
        for (int cell = 0; cell < count; cell++) {
            if (((Boolean) marks.get(cell)).booleanValue()) {
                Integer region = ((Number) layout.get(cell)).intValue();
                List<Integer> cells = shadedByRegion.get(region);
                if (cells == null) {
                    cells = new ArrayList<>();
                    shadedByRegion.put(region, cells);
                }
                cells.add(cell);
            }
        }
        ArrayList letters = new ArrayList(count);
        for (int cell = 0; cell < count; cell++) {
            letters.add(null);
        }
        for (List<Integer> cells : shadedByRegion.values()) {
            if (cells.size() != 4 || !isConnected(width, height, cells)) {
                continue;
            }
            Tetromino shape = IndexTable.shapeOf(width, cells);
            if (shape == Tetromino.O) {
                continue;
            }
            for (int cell : cells) {
                letters.set(cell, shape);
            }
        }
        return letters;
    }

    /** Whether the squares form one edge-connected group. */
    public static boolean isConnected(int width, int height, List<Integer> cells) {
        if (cells.isEmpty()) {
            return true;
        }
        ArrayList<Integer> reached = new ArrayList<>();
        reached.add(cells.get(0));
        for (int i = 0; i < reached.size(); i++) {
            EdgeList around = adjacentCells(reached.get(i), width, height);
            for (int k = 0; k < around.size(); k++) {
                Integer next = ((Number) around.get(k)).intValue();
                if (cells.contains(next) && !reached.contains(next)) {
                    reached.add(next);
                }
            }
        }
        return reached.size() == cells.size();
    }
}
