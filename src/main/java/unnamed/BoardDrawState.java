package unnamed;

/**
 * What DominoesPuzzle.drawBoard draws over the board: the pick (selection), the dragged domino's cells and
 * position, the focused cell, the broken / satisfied rules, the dimming highlight and its colour, the pulse, the
 * accent colour and whether the tray is drawn. Written on games13's request (games13-w13.md) from drawBoard's
 * reads and its two callers' argument order (StateDispatcher kind 10, BorderRenderer).
 */
public final class BoardDrawState {
    public final TrackModel selection;
    public final Pair dragCells;
    public final Offset dragPosition;
    public final Integer focusCell;
    public final boolean[] broken;
    public final boolean[] satisfied;
    public final BoardHighlight highlight;
    public final long highlightColor;
    public final float pulse;
    public final long accentColor;
    public final boolean showTray;

    /**
     * Kotlin's defaults form: bit i of mask gives value i its default (no pick, nothing dragged or focused, no
     * rule marks, no highlight, transparent colours, no pulse). GUESS (values2-w13): showTray, the eleventh value,
     * is passed by neither caller; it is on where bit 10 defaults it (the game, BorderRenderer) and off where it
     * does not (the rules sample, StateDispatcher kind 10).
     */
    public BoardDrawState(TrackModel selection, Pair dragCells, Offset dragPosition, Integer focusCell,
            boolean[] broken, boolean[] satisfied, BoardHighlight highlight, long highlightColor, float pulse,
            long accentColor, int mask) {
        this.selection = (mask & 1) != 0 || selection == null ? new TrackModel(null, false, null) : selection;
        this.dragCells = (mask & 2) != 0 ? null : dragCells;
        this.dragPosition = (mask & 4) != 0 ? null : dragPosition;
        this.focusCell = (mask & 8) != 0 ? null : focusCell;
        this.broken = (mask & 16) != 0 ? null : broken;
        this.satisfied = (mask & 32) != 0 ? null : satisfied;
        this.highlight = (mask & 64) != 0 || highlight == null ? BoardHighlight.DEFAULT : highlight;
        this.highlightColor = (mask & 128) != 0 ? 0L : highlightColor;
        this.pulse = (mask & 256) != 0 ? 0.0f : pulse;
        this.accentColor = (mask & 512) != 0 ? 0L : accentColor;
        this.showTray = (mask & 1024) != 0;
    }
}
