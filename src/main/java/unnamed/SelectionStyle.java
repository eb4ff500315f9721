package unnamed;

/**
 * The word wheel's look in the classic theme (WordWheelGame builds it as HueStyle; WordSearchContent -> PuzzleCanvasContent
 * -> GridPainter kind 1 draw by it), in HueStyle's constructor order: alpha the picked hue (ColorScheme2.pickHue's first,
 * the hue ListKt.backgroundFor and accentFor take), hueEnd the pair's second, reversed the dark tone, accent the theme
 * background (GridPainter's fill flash over a cell) and color the game's accent (the word being spelt, the wheel's
 * chosen letters). GUESS: the callers' names matched to HueStyle's values by type and use.
 */
public class SelectionStyle {
    public final float alpha;
    public final float hueEnd;
    public final boolean reversed;
    public final long accent;
    public final long color;

    public SelectionStyle(float alpha, float hueEnd, boolean reversed, long accent, long color) {
        this.alpha = alpha;
        this.hueEnd = hueEnd;
        this.reversed = reversed;
        this.accent = accent;
        this.color = color;
    }
}
