package unnamed;

/** The Icon composable under the name the result and share rows call (see IconViews.Icon). */
public final class IconKit {
    private IconKit() {
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconViews.Icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, tint, composer, changed, defaults);
    }
}
