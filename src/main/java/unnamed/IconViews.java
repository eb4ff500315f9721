package unnamed;

/**
 * Icon(image, contentDescription, modifier, tint): a node of the image's default size (a size in
 * modifier wins) that paints a vector image or painter (Modifier.paint), tinted unless tint is 16 (unspecified). A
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
        BlendModeColorFilter filter = tint != 16L ? new BlendModeColorFilter(5, tint) : null;
        // The painter draws through Modifier.paint (PainterElement), as the first commit's DrawIconContent does.
        BoxLayouts.box(painter != null ? androidx.compose.ui.draw.PainterModifierKt.paint(sized, painter, filter) : sized, composer, 0);
    }
}
