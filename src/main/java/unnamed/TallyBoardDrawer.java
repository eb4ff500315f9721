package unnamed;

/**
 * The Tally board's draw block (ChartLayerContent's `new BoardDrawer(...)`, another class than the arrows board's
 * BoardDrawer): draws the shown board through TallyPuzzle.drawBoard with the lines met, the lines flagged, the hint
 * highlight (cells, glow colour, pulse) and the board's cell animations.
 */
public final class TallyBoardDrawer implements OneArgFunction {
    public final TallyState board;
    public final float cell;
    public final CellLabels labels;
    public final boolean[] linesMet;
    public final boolean[] lineFlags;
    public final ColorSet colors;
    public final CellHighlight cells;
    public final long glowColor;
    public final PulseSpec pulse;
    public final ListItemAnimState animations;
    public final boolean plain;
    public final BoardColors tileStyle;

    public TallyBoardDrawer(TallyState board, float cell, CellLabels labels, boolean[] linesMet, boolean[] lineFlags,
            ColorSet colors, CellHighlight cells, long glowColor, PulseSpec pulse, ListItemAnimState animations,
            boolean plain, BoardColors tileStyle) {
        this.board = board;
        this.cell = cell;
        this.labels = labels;
        this.linesMet = linesMet;
        this.lineFlags = lineFlags;
        this.colors = colors;
        this.cells = cells;
        this.glowColor = glowColor;
        this.pulse = pulse;
        this.animations = animations;
        this.plain = plain;
        this.tileStyle = tileStyle;
    }

    @Override
    public Object invoke(Object drawScope) {
        HighlightState highlight = new HighlightState(new BoardHighlight(this.cells.focus, this.cells.related, false),
                this.glowColor, 1.0F, this.pulse, null);
        TallyPuzzle.drawBoard((DrawScope) drawScope, this.board, this.cell, this.labels, this.linesMet, this.lineFlags,
                this.colors, highlight, this.animations, 16L);
        return Unit.INSTANCE;
    }
}
