package unnamed;

/** Paddings (dp; see Key) also read as the edge offsets an overscroll effect is drawn at (OverscrollDrawNode). */
public class SelectionColors extends Key {
    /** The top padding (a Float), for the top edge. */
    public Object topOffset;
    /** The bottom padding (a Float), for the bottom edge. */
    public Object bottomOffset;

    /** The padding on the left edge in the layout direction p0 (a LayoutDirection). */
    public float startOffset(Object p0){
        return calculateLeftPadding((LayoutDirection) p0);
    }
    /** The padding on the right edge in the layout direction p0 (a LayoutDirection). */
    public float endOffset(Object p0){
        return calculateRightPadding((LayoutDirection) p0);
    }
    public SelectionColors(float p0, float p1, float p2, float p3) {
        super(p0, p1, p2, p3);
        this.topOffset = Float.valueOf(p1);
        this.bottomOffset = Float.valueOf(p3);
    }
}
