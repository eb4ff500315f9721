package unnamed;

public class PathRelativeVerticalTo {
    public PathRelativeVerticalTo(float p0) {}
}
