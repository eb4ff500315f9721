package unnamed;

public class ImageDrawer {
    /** The companion instance. */
    public static final ImageDrawer INSTANCE = new ImageDrawer();
}
