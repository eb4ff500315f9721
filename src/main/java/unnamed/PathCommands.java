package unnamed;

public class PathCommands {
    public static final PathSegment CLOSE = PathSegment.Close.INSTANCE;
}
