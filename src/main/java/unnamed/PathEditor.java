package unnamed;

public class PathEditor {
    /** The companion instance. */
    public static final PathEditor INSTANCE = new PathEditor();
    public static SnapState insertWaypoint(SnapState p0, int p1){
        throw new UnsupportedOperationException("PathEditor.insertWaypoint");
    }
}
