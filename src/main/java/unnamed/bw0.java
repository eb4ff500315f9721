package unnamed;

/**
 * The Icon composable under another obfuscated name (IconLabelComposables.drawIconWithLabel): a(image, contentDescription, modifier,
 * tint, composer, changed, defaults). Bit 2 of defaults leaves out the modifier, bit 3 the tint, which is then the
 * current content colour (Material's Icon default).
 */
public final class bw0 {
    private bw0() {
    }

    public static void a(ImageVector image, String contentDescription, Object modifier, long tint, Composer composer, int changed,
            int defaults) {
        long color = (defaults & 8) != 0 ? ((ColorValue) composer.consume(ContentColorLocal.LOCAL)).value : tint;
        IconLabelComposables.drawIconWithLabel(image, contentDescription, Modifier4.wrap(modifier), color, composer, changed, defaults);
    }
}
