package unnamed;

/** A vector image (see ImageVector), and the Icon composable that draws one. */
public class VectorIcon extends VectorImage {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, mf3 root,
                      long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }

    /**
     * Icon(image, contentDescription, modifier, tint): a node of the image's default size (a size given in modifier
     * wins) that draws the image tinted (16 = the image's own colours).
     */
    public static void draw(VectorImage image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier4 sized = ModifierOps.size(modifier, image.defaultWidth, image.defaultHeight);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = scope -> {
            image.draw((DrawScope) scope, tint, 1.0f);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(sized, onDraw, composer, 0);
    }
}
