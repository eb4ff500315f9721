package unnamed;

/**
 * The Sets cards' colours: one hue per colour trait (SetsGame: 34, 175, 268, the sand tubes' hues too),
 * in the palette's light or dark form.
 */
public final class CardPalette {
    private CardPalette() {
    }

    /** A dark palette (TilePalette.isDark: its background is nearer black than white). */
    public static boolean isDark(Palette palette) {
        return TilePalette.isDark(palette);
    }

    /** A card symbol's colour in hue (ListKt.hueColor, as SandLevel colours its grains). */
    public static long color(float hue, boolean dark) {
        return ListKt.hueColor(hue, dark);
    }
}
