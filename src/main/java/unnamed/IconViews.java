package unnamed;

/**
 * Icon(image, contentDescription, modifier, tint): a node of the image's default size (a size in
 * modifier wins) that draws a vector image or painter, tinted unless tint is 16 (unspecified). A
 * description becomes the node's content description.
 */
public final class IconViews {
    private IconViews() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        Object base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        if (contentDescription != null) {
            base = SemanticsModifier.semantics(base, false, new SemanticsLambdas(contentDescription, (byte) 15));
        }
        final Painter painter = image instanceof Painter ? (Painter) image
                : image instanceof ImageVector ? new VectorImagePainter((ImageVector) image) : null;
        Modifier4 sized;
        if (painter != null) {
            long intrinsic = painter.intrinsicSize();
            sized = ModifierOps.size(base, DrawScope.xOf(intrinsic), DrawScope.yOf(intrinsic));
        } else {
            sized = ModifierOps.size(base, 24.0f, 24.0f);
        }
        final BlendModeColorFilter filter = tint != 16L ? new BlendModeColorFilter(5, tint) : null;
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = scope -> {
            if (painter != null) {
                DrawScope drawScope = (DrawScope) scope;
                painter.draw(drawScope, drawScope.getSize(), 1.0f, filter);
            }
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(sized, onDraw, composer, 0);
    }
}
