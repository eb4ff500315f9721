/*
 * Draws a game's card picture into the largest square centred in the canvas, split into a 3 by 3
 * grid. i picks the picture by kind, and grid draws the shared lines. Kinds other than 2 and 3
 * draw nothing.
 */
package unnamed;

/**
 * The small picture a game shows on its card, drawn in the game's colour (a Compose-packed colour): 2 LITS (an L and a T
 * shaded), 3 trail (a path through a grid).
 */
public final class GamePreviewDraw implements qn0 {
    public final byte kind;
    public final long color;

    public GamePreviewDraw(byte kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        float side = Math.min(width, height);
        // A canvas with no width or height draws nothing.
        if (side <= 0.0f) {
            return Unit.INSTANCE;
        }
        // This centres the square. On a 300 by 200 canvas, side is 200, left is 50, top is 0, cell
        // is about 66.7 and stroke is 8.
        float left = (width - side) / 2.0f;
        float top = (height - side) / 2.0f;
        float cell = side / 3.0f;
        float stroke = side * 0.04f;
        switch (kind) {
            case 2: {
                // The pairs are {row, col}: x comes from the column and y from the row.
                int[][] shaded = {{0, 0}, {1, 0}, {2, 0}, {2, 1}, {0, 2}, {1, 2}};
                grid(draw, left, top, cell, stroke);
                for (int[] square : shaded) {
                    // Each shaded cell is inset by stroke on every side, which leaves a gap inside
                    // the grid lines.
                    DrawScope.drawRect(draw, color, DrawScope.pack(left + square[1] * cell + stroke,
                            top + square[0] * cell + stroke), DrawScope.pack(cell - 2 * stroke, cell - 2 * stroke), null, 0);
                }
                break;
            }
            case 3: {
                grid(draw, left, top, cell, stroke);
                // The path visits all nine cells in a snake: left to right on row 0, right to left
                // on row 1, then left to right on row 2. Each segment therefore joins the centres
                // of neighbouring cells.
                int[][] path = {{0, 0}, {0, 1}, {0, 2}, {1, 2}, {1, 1}, {1, 0}, {2, 0}, {2, 1}, {2, 2}};
                for (int k = 1; k < path.length; k++) {
                    DrawScope.drawLine(draw, color, center(left, top, cell, path[k - 1][0], path[k - 1][1]),
                            center(left, top, cell, path[k][0], path[k][1]), stroke * 2.5f, 1, null, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static long center(float left, float top, float cell, int row, int col) {
        // Returns the centre of cell (row, col), half a cell in from its top-left corner.
        return DrawScope.pack(left + (col + 0.5f) * cell, top + (row + 0.5f) * cell);
    }

    /** The 3x3 grid lines. */
    private void grid(DrawScope draw, float left, float top, float cell, float stroke) {
        // k from 0 to 3 gives the four lines that bound three cells in each direction, drawn at
        // half the stroke width.
        for (int k = 0; k <= 3; k++) {
            DrawScope.drawLine(draw, color, DrawScope.pack(left + k * cell, top), DrawScope.pack(left + k * cell, top + 3 * cell),
                    stroke * 0.5f, 0, null, 0);
            DrawScope.drawLine(draw, color, DrawScope.pack(left, top + k * cell), DrawScope.pack(left + 3 * cell, top + k * cell),
                    stroke * 0.5f, 0, null, 0);
        }
    }
}
