package unnamed;

/** A vector image (see ImageVector), and the Icon composable under this name. */
public class VectorIcon extends VectorImage {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
                      long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }

    /** The Icon composable under the name the puzzle previews call: IconLabelComposables.drawIconWithLabel. */
    public static void draw(VectorImage image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
