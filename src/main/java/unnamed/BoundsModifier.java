package unnamed;

/**
 * The rectangle board's hint overlay (BoardCanvas, drawn over the board): while a hint is shown the cells
 * outside it are dimmed with the board's background and the hinted cells get an outline in the glow colour,
 * pulsing with the hint's pulse (GridDrawing). cellSize is in px.
 */
public final class BoundsModifier implements qn0 {
    public final GridConfig grid;
    public final BoardHighlight highlight;
    public final float cellSize;
    public final BoardTheme theme;
    public final long glow;
    public final ButtonShape pulse;

    public BoundsModifier(GridConfig grid, BoardHighlight highlight, float cellSize, BoardTheme theme, long glow, ButtonShape pulse) {
        this.grid = grid;
        this.highlight = highlight;
        this.cellSize = cellSize;
        this.theme = theme;
        this.glow = glow;
        this.pulse = pulse;
    }

    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        int columns = this.grid.width;
        int rows = this.grid.height;
        GridDrawing.drawEmptyCells(scope, this.highlight, columns, rows, this.cellSize, this.theme.background);
        float alpha = ((Number) this.pulse.getValue()).floatValue();
        GridDrawing.drawCellGrid(scope, this.highlight, columns, rows, this.cellSize, this.glow, alpha, 0L, 0.0f, null, 448);
        return kotlin.Unit.INSTANCE;
    }
}
