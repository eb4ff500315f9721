package unnamed;

import java.util.Set;

/**
 * The hint drawing over a columns x rows board of square cells (cellSize px): the cells outside the hint are
 * dimmed, the hinted cells get a glowing outline that pulses (the HintPaint's glow colour and pulse alpha).
 * The looks are ASSUMED (no body stands in any file): dim at 0.62 as the pipes board does, outline 8% of a cell.
 */
public class GridDrawing {

    /** While a hint is shown, covers every cell in neither strong nor soft with the background at 0.62 alpha. */
    public static void drawEmptyCells(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
            long background) {
        if (highlight.isEmpty()) {
            return;
        }
        for (int cell = 0; cell < columns * rows; cell++) {
            Integer key = Integer.valueOf(cell);
            if (!highlight.strong.contains(key) && !highlight.soft.contains(key)) {
                scope.drawRect(background, DrawScope.pack(cell % columns * cellSize, cell / columns * cellSize),
                        DrawScope.pack(cellSize, cellSize), 0.62f, null);
            }
        }
    }

    /**
     * Outlines the hinted cells (strong: the ones that glow) in glow at the pulse's alpha; the soft cells a step
     * points at beside them are only left undimmed (drawEmptyCells); with no strong cells the soft ones glow. defaults (Kotlin's mask):
     * 0x40 outline colour = glow, 0x80 outline width 8% of a cell, 0x100 no groupOf (unused here).
     */
    public static void drawCellGrid(DrawScope scope, BoardHighlight highlight, int columns, int rows, float cellSize,
            long glow, float pulse, long outlineColor, float outlineWidth, Object groupOf, int defaults) {
        if (highlight.isEmpty()) {
            return;
        }
        if ((defaults & 0x40) != 0) {
            outlineColor = glow;
        }
        if ((defaults & 0x80) != 0) {
            outlineWidth = 0.08f * cellSize;
        }
        outline(scope, highlight.strong.isEmpty() ? highlight.soft : highlight.strong, columns, rows, cellSize, outlineColor, outlineWidth, Math.max(0.0f, Math.min(1.0f, pulse)));
    }

    /** Each edge of a cell of the set with no neighbour of the set on that side. */
    static void outline(DrawScope scope, Set cells, int columns, int rows, float cellSize, long color, float width,
            float alpha) {
        for (Object item : cells) {
            // Only squares are outlined (fillCells: a marked line is no square).
            int cell = item instanceof Number ? ((Number) item).intValue() : -1;
            if (cell < 0 || cell >= columns * rows) {
                continue;
            }
            int column = cell % columns;
            int row = cell / columns;
            float left = column * cellSize;
            float top = row * cellSize;
            float right = left + cellSize;
            float bottom = top + cellSize;
            if (row == 0 || !cells.contains(cell - columns)) {
                scope.drawLine(color, DrawScope.pack(left, top), DrawScope.pack(right, top), width, 2, null, alpha);
            }
            if (row == rows - 1 || !cells.contains(cell + columns)) {
                scope.drawLine(color, DrawScope.pack(left, bottom), DrawScope.pack(right, bottom), width, 2, null, alpha);
            }
            if (column == 0 || !cells.contains(cell - 1)) {
                scope.drawLine(color, DrawScope.pack(left, top), DrawScope.pack(left, bottom), width, 2, null, alpha);
            }
            if (column == columns - 1 || !cells.contains(cell + 1)) {
                scope.drawLine(color, DrawScope.pack(right, top), DrawScope.pack(right, bottom), width, 2, null, alpha);
            }
        }
    }
}
