package unnamed;

public class ImageDefaults {
    /** The non-zero fill type. */
    public static final int NON_ZERO = 0;
}
