package unnamed;

public class ImageDrawer {
    public static ImageDrawer INSTANCE;
}
