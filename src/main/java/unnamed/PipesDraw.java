package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Draws a pipes board over the whole scope (square tiles fitted to the smaller side): the grid, then each tile's
 * pipes, tinted where the water from the source reaches them.
 */
public final class PipesDraw implements qn0 {
    private static final long BACKGROUND = Colors.of(0xFFF5F5F5L);
    private static final long LINE = Colors.of(0xFFBDBDBDL);

    public final PipesState state;
    public final long color;

    public PipesDraw(PipesState state, long color) {
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        int columns = state.width;
        int rows = state.height;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        if (columns <= 0 || rows <= 0 || width <= 0.0f || height <= 0.0f) {
            return Unit.INSTANCE;
        }
        float cell = Math.min(width / columns, height / rows);
        Solution.drawBackground(draw, BACKGROUND, LINE, columns, rows, cell);
        Set reached = PipesRules.linkedCells(state);
        PipeStyle style = new PipeStyle(color, cell * 0.2f);
        List cells = state.cells;
        for (int index = 0; index < cells.size(); index++) {
            Solution.drawCell(draw, index, columns, cell, ((Number) cells.get(index)).intValue(), index == state.source,
                    style, reached.contains(index) ? 1.0f : 0.0f, 0, style.pipeWidth, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
