package unnamed;

public class PathDefaults {
    public static int FILL_TYPE;
    public static int DEFAULT_FILL_TYPE;
    public static int defaultFillType;
}
