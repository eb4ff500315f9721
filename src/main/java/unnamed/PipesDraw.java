package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Draws a pipes board over the whole scope (square tiles fitted to the smaller side): the grid, then each tile's
 * pipes, tinted where the water from the source reaches them; the tiles a hint lights (glow) are shaded in the
 * game's colour (GUESS).
 */
public final class PipesDraw implements qn0 {
    private static final long BACKGROUND = Colors.of(0xFFF5F5F5L);
    private static final long LINE = Colors.of(0xFFBDBDBDL);

    public final PipesState state;
    public final long color;
    public final Set glow;

    public PipesDraw(PipesState state, long color) {
        this(state, color, java.util.Collections.emptySet());
    }

    public PipesDraw(PipesState state, long color, Set glow) {
        this.state = state;
        this.color = color;
        this.glow = glow;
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
        for (Object lit : glow) {
            int index = ((Number) lit).intValue();
            DrawScope.drawRect(draw, Colors.withAlpha(0.3f, color), DrawScope.pack(index % columns * cell, index / columns * cell),
                    DrawScope.pack(cell, cell), null, 0);
        }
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
