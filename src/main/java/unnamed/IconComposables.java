package unnamed;

/** The Icon composable under the names the archive and screen headers call (see IconViews.Icon). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconViews.Icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, tint, composer, changed, defaults);
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        Icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
