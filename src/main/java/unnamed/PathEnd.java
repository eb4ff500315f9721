package unnamed;

public class PathEnd {
    public static Object CLOSE;
}
