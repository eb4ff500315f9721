package unnamed;

/** The close command of a vector path. */
public class PathEnd {
    public static final PathSegment CLOSE = PathSegment.Close.INSTANCE;
}
