package unnamed;

/**
 * What a board draws for the hint on show: the highlight (also selection), the hint colour (also
 * lineColor) and the pulsing alpha of the marks (also lineWidth). The empty model draws no hint.
 */
public final class BoardModel {
    public final BoardHighlight highlight;
    public final BoardHighlight selection;
    public final long color;
    public final long lineColor;
    public final float alpha;
    public final float lineWidth;

    public BoardModel(BoardHighlight highlight, long color, float alpha) {
        highlight.getClass();
        this.highlight = highlight;
        this.selection = highlight;
        this.color = color;
        this.lineColor = color;
        this.alpha = alpha;
        this.lineWidth = alpha;
    }

    public BoardModel() {
        this(BoardHighlight.EMPTY, ColorOps.UNSPECIFIED, 1.0F);
    }
}
