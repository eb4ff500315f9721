package unnamed;

public class PathMoveTo {
    public PathMoveTo(float p0, float p1) {}
}
