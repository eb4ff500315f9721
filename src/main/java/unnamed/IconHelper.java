package unnamed;

/** The Icon composable under the name the archive rows call: IconLabelComposables.drawIconWithLabel. */
public final class IconHelper {
    private IconHelper() {
    }

    public static void draw(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
