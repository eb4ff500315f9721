package unnamed;

/** The Icon composable under the name ResultChecks' icons call: IconLabelComposables.drawIconWithLabel. */
public final class e80 {
    private e80() {
    }

    public static void a(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), tint, composer, changed, defaults);
    }
}
