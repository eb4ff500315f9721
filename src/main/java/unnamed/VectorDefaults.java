package unnamed;

public class VectorDefaults {
    /** The non-zero fill type. */
    public static final int DEFAULT_FILL = 0;
    /** The non-zero fill type. */
    public static final int defaultFillType = 0;
}
