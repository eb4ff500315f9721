package unnamed;

/**
 * The Icon composable under another obfuscated name (see IconViews.Icon): a(image, contentDescription, modifier,
 * tint, composer, changed, defaults). Bit 2 of defaults leaves out the modifier, bit 3 the tint, which is then the
 * current content colour (Material's Icon default).
 */
public final class bw0 {
    private bw0() {
    }

    public static void a(Object image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        long color = (defaults & 8) != 0 ? ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value : tint;
        IconViews.Icon(image, contentDescription, (defaults & 4) != 0 ? null : modifier, color, composer, changed, defaults);
    }
}
