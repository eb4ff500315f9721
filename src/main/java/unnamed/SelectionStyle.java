package unnamed;

/**
 * The look of the word grid's highlight (WordSearchContent -> PuzzleCanvasContent -> GridPainter kind 1): color,
 * and for the flat boxes GridPainter draws, alpha (the hue ListKt.backgroundFor takes), reversed (the dark tone)
 * and accent (the outline colour).
 */
public class SelectionStyle {
    public long color;
    public boolean reversed;
    public float alpha;
    public long accent;
}
