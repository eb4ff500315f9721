package unnamed;

/** Vector path defaults: the non-zero fill type (0; 1 is even-odd). */
public class PathDefaults {
    public static final int FILL_TYPE = 0;
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int defaultFillType = 0;
}
