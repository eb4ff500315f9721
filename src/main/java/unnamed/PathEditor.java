package unnamed;

public class PathEditor {
    /** The companion instance. */
    public static final PathEditor INSTANCE = new PathEditor();

    /**
     * The board after dragging onto a cell not on the path: the path starts on the square numbered 1, or grows by
     * a square beside its end; otherwise the board stays (TrailPuzzle.tapped).
     */
    public static SnapState insertWaypoint(SnapState p0, int p1){
        return TrailPuzzle.tapped(p0, p1);
    }
}
