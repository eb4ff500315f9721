package unnamed;

/** The Icon composable under the name the result and share rows call: IconLabelComposables.drawIconWithLabel. */
public final class IconKit {
    private IconKit() {
    }

    public static void icon(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
