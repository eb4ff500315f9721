package unnamed;

/**
 * The Hexwords board's tile colours in the key-colours form (RepeatSpec's style form, as ToggleStyles builds the
 * slider's, in GradientBrushes as BoardRenderer2 reads them): the letter tiles in the soft tone of the board's first
 * hue (hueA) and the traced tiles in the strong tone of its second (hueB), each with a readable content colour, then
 * the theme's outline and text colours. The hues are the pair TilePalette.pairForSeed gives for the letters. GUESS:
 * which tone fills which role.
 */
public final class BoardStyles {
    private BoardStyles() {
    }

    public static RepeatSpec createSliderColors(BoardInfo palette, float hueA, float hueB) {
        boolean dark = ListKt.isDark(palette);
        long tile = ListKt.cell(hueA, dark);
        long traced = ListKt.tone(hueB, dark);
        GradientBrush tileStyle = new GradientBrush(tile, tile, Color2.onColor(tile));
        GradientBrush tracedStyle = new GradientBrush(traced, traced, Color2.onColor(traced));
        return new RepeatSpec(tileStyle, tracedStyle, palette.outlineColor, palette.textColor, (byte) 0);
    }
}
