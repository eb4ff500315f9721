package unnamed;

/** The Icon composable under the name the card list calls: IconLabelComposables.drawIconWithLabel. */
public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
