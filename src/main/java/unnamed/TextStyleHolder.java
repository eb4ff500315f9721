package unnamed;

public class TextStyleHolder {
    public TextStyle body;
    public TextStyle label;
    public TextStyle small;
    public TextStyle title;
    public TextStyle caption;
    public TextStyle counter;

    /*
     * The game screen also remembers one as its hint-target tracker (ResetHelper, PuzzleItemContent, HomeScreenContent):
     * the rect the shown hint highlights (resolve(); null while none) and the other rects it points at (cache).
     * GUESS: no file shows what sets them.
     */
    public Rect2 target;
    public final HintRects cache = new HintRects();

    public Rect2 resolve() {
        return this.target;
    }

    /** Forgets the previous hint's rects. */
    public void clearTargets() {
        this.target = null;
        this.cache.clear();
    }
}
