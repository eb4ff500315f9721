package unnamed;

public abstract class ColorPalette {

    public static final SelectionColors2 seedColor;

    /** The sRGB colour space's id (the space hsl colours are made in). */
    public static final int SPACE = 0;

    /** Transparent (all channels 0). */
    public static final long CLEAR = 0L;

    static {
        final long color = ColorUtils.toColor(4282550004L);

        // The pair is the seed colour plus the same colour at 40% alpha.
        seedColor = new SelectionColors2(color, Color3.withAlpha(0.4f, color));
    }

    // The hue tones and theme tests under the names the links board reads (Hues, ListKt hold them).
    public static long hueTone(float hue) {
        return Hues.light(hue);
    }

    public static long brightHue(float hue, boolean dark) {
        return Hues.vivid(hue, dark);
    }

    public static long deepHue(float hue, boolean dark) {
        return Hues.deep(hue, dark);
    }

    public static boolean isDarkScheme(BoardInfo board) {
        return ListKt.isDark(board);
    }

    public static long contentColorFor(long color) {
        return ListKt.contentColorFor(color);
    }
}
