package unnamed;

public class ImageDefaults {
    public static int NON_ZERO;
}
