package unnamed;

public class PathEditor {
    public static PathEditor INSTANCE;
    public static SnapState insertWaypoint(SnapState p0, int p1){
        throw new UnsupportedOperationException("PathEditor.insertWaypoint");
    }
}
