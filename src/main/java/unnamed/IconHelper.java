package unnamed;

/** The Icon composable under the name the archive rows call (see IconViews.Icon). */
public final class IconHelper {
    private IconHelper() {
    }

    public static void draw(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconViews.Icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, tint, composer, changed, defaults);
    }
}
