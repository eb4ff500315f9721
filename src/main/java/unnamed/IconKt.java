package unnamed;

/** The Icon composable under the name the action bar calls: IconLabelComposables.drawIconWithLabel. */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
