package unnamed;

public class VectorDefaults {
    public static int DEFAULT_FILL;
    public static int defaultFillType;
}
