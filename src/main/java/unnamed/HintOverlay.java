package unnamed;

/**
 * The hint layer of the nonogram board as NonogramPuzzle.drawBoard reads it: the hinted cells and lines
 * (selection), the hint colour and the scrim's current alpha.
 */
public final class HintOverlay {
    public final BoardHighlight selection;
    public final long color;
    public final float alpha;

    public HintOverlay(BoardHighlight selection, long color, float alpha) {
        this.selection = selection;
        this.color = color;
        this.alpha = alpha;
    }
}
