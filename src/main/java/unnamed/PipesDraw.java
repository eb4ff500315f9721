package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Draws a pipes board over the whole scope (square tiles fitted to the smaller side) through the first commit's pipes
 * board drawer, GridItemDrawer: the board in the board theme's colours, each tile's pipes with the water from the
 * source in the game's colour (the tiles it reaches full at once: no spread is timed), the tiles a hint lights
 * (strong, soft) with the others dimmed, then the grid lines and the hinted tiles' outline.
 */
public final class PipesDraw implements qn0 {
    /** The grid lines' width in px (the board's lines). */
    static final LazyValue2 LINE_WIDTH = AnimatableState.animatableOf(1.0f).animationState;
    /** No tile is turning (each tile's turn angle) and no spread is under way (its progress and clock). */
    static final AnimatableState RESTING = AnimatableState.animatableOf(0.0f);
    private static final CoroutineScopeRef CLOCK = new CoroutineScopeRef(0);

    public final PipesState state;
    public final long color;
    public final BoardTheme theme;
    public final BoardHighlight lit;

    public PipesDraw(PipesState state, long color, BoardTheme theme, BoardHighlight lit) {
        this.state = state;
        this.color = color;
        this.theme = theme;
        this.lit = lit;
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
        // The reached tiles are revealed (full); the others start at -1 (dry).
        Set reached = PipesRules.linkedCells(state);
        List cells = state.cells;
        int[] starts = new int[cells.size()];
        for (int index = 0; index < starts.length; index++) {
            starts[index] = reached.contains(index) ? 0 : -1;
        }
        GridItemDrawer drawer = new GridItemDrawer(theme, state, cell, new IntArrayPair(starts, new int[starts.length]),
                RESTING, ListItemAnimState.DEFAULT, new PipeStyle(color, cell * 0.2f), lit, theme.gridLineColor,
                LINE_WIDTH, MutableStates.mutableStateOf(reached), CLOCK,
                Collections.nCopies(starts.length, RESTING));
        return drawer.invoke(draw instanceof CanvasScope ? draw : new CanvasScope(draw));
    }
}
