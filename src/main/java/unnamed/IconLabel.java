package unnamed;

/** An icon composable for an ImageVector (as VectorIcon.draw for a VectorImage). */
public final class IconLabel {
    private IconLabel() {
    }

    /** Draws image at its default size (unless modifier sizes it) tinted with tint. */
    public static void draw(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier4 sized = ModifierOps.size(modifier, image.defaultWidth, image.defaultHeight);
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = scope -> {
            image.draw((DrawScope) scope, tint, 1.0f);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(sized, onDraw, composer, 0);
    }
}
