package unnamed;

/**
 * The Icon composables under the names the archive and screen headers call: Icon draws a painter
 * (IconLabelComposables.DrawIconContent; bit 2 of defaults leaves out the modifier), icon a vector image
 * (IconLabelComposables.drawIconWithLabel).
 */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Painter painter, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.DrawIconContent(painter, contentDescription, Modifier4.wrap((defaults & 4) != 0 ? null : modifier), tint,
                composer, changed);
    }

    public static void icon(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
