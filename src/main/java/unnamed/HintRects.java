package unnamed;

/**
 * The rects a shown hint points at, as the game screen's hint indicator reads them
 * (TextStyleHolder.cache.lineHeight, handed to HintComposables.ProgressIndicator: it keeps the
 * indicator above the smallest top of them). GUESS: the field name is the first commit's; no file
 * shows what fills the list.
 */
public final class HintRects {
    public RectList lineHeight = new RectList();

    /** Drops the rects of the previous hint. */
    public void clear() {
        this.lineHeight = new RectList();
    }
}
