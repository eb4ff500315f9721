package unnamed;

import java.util.ArrayList;

/** Grid geometry for drags drawn across a board of cells. */
public final class PointUtils {
    public static final PointUtils INSTANCE = new PointUtils();

    private PointUtils() {
    }

    /**
     * The cells (row * columns + column) the segment from (fromX, fromY) to (toX, toY) passes
     * through, in grid units, in order from the start and each listed once per visit. Where the
     * segment crosses a corner into a diagonal cell, the side cell it reaches first comes between,
     * so each cell neighbours the one before it. Points outside the grid are left out.
     */
    public static ArrayList linePoints(float fromX, float fromY, float toX, float toY, int columns, int rows) {
        ArrayList cells = new ArrayList();
        float dx = toX - fromX;
        float dy = toY - fromY;
        int steps = Math.max(1, (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) * 8.0f));
        int lastColumn = Integer.MIN_VALUE;
        int lastRow = Integer.MIN_VALUE;
        for (int i = 0; i <= steps; i++) {
            float t = i / (float) steps;
            float x = fromX + dx * t;
            float y = fromY + dy * t;
            int column = (int) Math.floor(x);
            int row = (int) Math.floor(y);
            if (column == lastColumn && row == lastRow) {
                continue;
            }
            if (lastColumn != Integer.MIN_VALUE && column != lastColumn && row != lastRow) {
                // Crossing a corner: go through the side cell whose border the line meets first.
                float tx = dx == 0.0f ? Float.MAX_VALUE : (Math.max(column, lastColumn) - fromX) / dx;
                float ty = dy == 0.0f ? Float.MAX_VALUE : (Math.max(row, lastRow) - fromY) / dy;
                if (tx <= ty) {
                    addCell(cells, column, lastRow, columns, rows);
                } else {
                    addCell(cells, lastColumn, row, columns, rows);
                }
            }
            addCell(cells, column, row, columns, rows);
            lastColumn = column;
            lastRow = row;
        }
        return cells;
    }

    private static void addCell(ArrayList cells, int column, int row, int columns, int rows) {
        if (column < 0 || row < 0 || column >= columns || row >= rows) {
            return;
        }
        int cell = row * columns + column;
        if (cells.isEmpty() || ((Integer) cells.get(cells.size() - 1)) != cell) {
            cells.add(cell);
        }
    }
}
