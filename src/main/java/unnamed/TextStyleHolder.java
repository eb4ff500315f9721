package unnamed;

public class TextStyleHolder extends BoundsState {
    public TextStyle body;
    public TextStyle label;
    public TextStyle small;
    public TextStyle title;
    public TextStyle caption;
    public TextStyle counter;

    /*
     * The game screen also remembers one as its hint-target tracker (ResetHelper, PuzzleItemContent, HomeScreenContent):
     * the rect around the shown hint's lit rects (resolve(); null while none), which the board's parts register (as
     * hint bounds, SpecLocals) in root coordinates, and the other rects it points at (cache).
     */
    public Rect2 target;
    public final HintRects cache = new HintRects();

    public TextStyleHolder() {
        super((pt1) MutableStates.mutableStateOf(BoardHighlight.EMPTY));
    }

    public Rect2 resolve() {
        Rect2 union = this.target;
        for (Object rect : this.a.values()) {
            union = union == null ? (Rect2) rect : RectUtils.unionRect(union, (Rect2) rect);
        }
        return union;
    }

    /** Forgets the previous hint's rects. */
    public void clearTargets() {
        this.target = null;
        this.cache.clear();
    }
}
