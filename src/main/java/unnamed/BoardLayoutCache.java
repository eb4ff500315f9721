package unnamed;

/**
 * The game screen's layout cache, provided to the board (CacheLocals), as the hint card
 * (HintComposables.ProgressIndicator) reads it: the rect the shown hint highlights (offsets(); null
 * while none) and the other rects it points at (bounds()). GUESS: no file shows what sets them.
 */
public final class BoardLayoutCache {
    private Rect2 offsets;
    private final RectList bounds = new RectList();

    public Rect2 offsets() {
        return this.offsets;
    }

    public RectList bounds() {
        return this.bounds;
    }
}
