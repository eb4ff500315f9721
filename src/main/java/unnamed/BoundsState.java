package unnamed;

/**
 * Board highlight bounds: a holds the highlighted rectangles (in root coordinates) by key, c the
 * highlight state they are combined with (see RectUtils.updateBounds).
 */
public class BoundsState {
    public final BoundsMap a = new BoundsMap();
    public final pt1 c;

    public BoundsState(pt1 highlight) {
        this.c = highlight;
    }
}
