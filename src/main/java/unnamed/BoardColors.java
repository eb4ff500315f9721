package unnamed;

import java.util.List;

/**
 * The hue colours of the Tally and Pearls boards (ListKt's hue helpers under the names these boards use): the hue
 * list, a board's two hues from its hash, and the strong tone of a hue for circles, clue and cell tints and lines.
 */
public final class BoardColors {
    public static final List HUES = ListKt.HUES;

    // The board palette, light and dark. PLACEHOLDER colours (no file gives the values): slate and white tiles,
    // a blue highlight gradient, a red error, dark text on light fills and light text on dark ones, in the tones
    // LampPalette uses. Read as LampsPuzzle's board colours, TallyPuzzle's tile style, TentsGame's styled palette
    // and PearlsPuzzle's board palette (one palette under those names).
    public static final BoardColors DEFAULT = new BoardColors(false);
    public static final BoardColors DARK = new BoardColors(true);

    // board and plain squares
    public final long boardFill;
    public final long cellFill;
    public final long background;
    public final long cellColor;
    public final long cellContent;
    public final long emptyCell;
    // highlighted / kept squares: a gradient with its text colour
    public final long gradientStart;
    public final long gradientEnd;
    public final long highlightColor;
    public final long highlightContent;
    public final long selectedBorder;
    public final long givenColor;
    public final long givenContent;
    // Tally tiles: frame, plain tile and its text, removed tile and its mark, kept tile brush, highlight backdrop
    public final long frameColor;
    public final long tileColor;
    public final long textColor;
    public final long removedTileColor;
    public final long removedColor;
    public final GradientBrush keptStyle;
    public final FixedColor backdrop;
    // Tally's toolbar faces (GlyphRenderer): the current mark in highlight's colour, the others in markColor, crosses
    // in lineColor. PLACEHOLDER: no file gives these; highlight's colour and markColor are the accent and the 0.8-alpha
    // accent the toolbar labels its current and other marks with (TallyToolbar), lineColor the muted mark colour.
    public final GradientBrush highlight;
    public final long markColor;
    public final long lineColor;
    // Tents: frame, square, square brush, cursor, error square and its text, clue square and its text
    public final long frame;
    public final long cell;
    public final GradientBrush cellBrush;
    public final long cursor;
    public final long error;
    public final long errorText;
    public final long clue;
    public final long clueText;
    // Pearls: error and ink
    public final long errorColor;
    public final long inkColor;

    private BoardColors(boolean dark) {
        long board = argb(dark ? 0xFF1E242AL : 0xFFE9EDF1L);
        long square = argb(dark ? 0xFF2A3138L : 0xFFFFFFFFL);
        long text = argb(dark ? 0xFFE8ECEFL : 0xFF1F2933L);
        long muted = argb(dark ? 0xFF6B747CL : 0xFF8A939BL);
        long start = argb(dark ? 0xFF4C7BD9L : 0xFF5B8DEFL);
        long end = argb(dark ? 0xFF3560C0L : 0xFF3F6FD8L);
        long onAccent = argb(0xFFFFFFFFL);
        long red = argb(dark ? 0xFFC9393EL : 0xFFE5484DL);
        long removedTile = argb(dark ? 0xFF22282EL : 0xFFDDE2E7L);
        long given = argb(dark ? 0xFF37414AL : 0xFF4A5560L);
        boardFill = board;
        cellFill = square;
        background = board;
        cellColor = square;
        cellContent = text;
        emptyCell = removedTile;
        gradientStart = start;
        gradientEnd = end;
        highlightColor = start;
        highlightContent = onAccent;
        selectedBorder = end;
        givenColor = given;
        givenContent = onAccent;
        frameColor = muted;
        tileColor = square;
        textColor = text;
        removedTileColor = removedTile;
        removedColor = muted;
        keptStyle = new GradientBrush(start, end, onAccent);
        backdrop = new FixedColor(square);
        long accent = ColorValues.fromLong(4288832642L);
        highlight = new GradientBrush(start, end, accent);
        markColor = ColorUtils.withAlpha(0.8F, accent);
        lineColor = muted;
        frame = muted;
        cell = square;
        cellBrush = new GradientBrush(square, square, text);
        cursor = argb(dark ? 0xFF7FA8FFL : 0xFF3F6FD8L);
        error = red;
        errorText = onAccent;
        clue = removedTile;
        clueText = text;
        errorColor = red;
        inkColor = text;
    }

    private static long argb(long argb) {
        return Color2.fromArgbLong(argb);
    }

    /** The palette for a board theme: DARK on a dark theme, else DEFAULT. */
    public static BoardColors forTheme(BoardTheme theme) {
        return isDark(theme) ? DARK : DEFAULT;
    }

    /** The palette for the Tally board's colour set: DARK when its text is light, else DEFAULT. */
    public static BoardColors forTheme(ColorSet colors) {
        return isDark(colors) ? DARK : DEFAULT;
    }

    /** Whether the board theme is dark (TintPalette.isDark). */
    public static boolean isDark(BoardTheme theme) {
        return TintPalette.isDark(theme);
    }

    /** Whether the board colours are the dark set: light text (the Tally board's ColorSet). */
    public static boolean isDark(ColorSet colors) {
        return Color2.luminance(colors.textColor) > 0.5f;
    }

    /** Two different hues (Floats) for a seed: the same board, the same pair (ColorScheme2.hashPair). */
    public static Pair huesFor(int seed) {
        return ColorScheme2.hashPair(seed);
    }

    // The strong tone of a hue (ListKt.tone); the boards lay it on at their own alphas. GUESS by name: the same tone
    // for each use (no file gives separate ones).
    public static long circleColor(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long clueBase(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long cellTint(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    public static long lineColor(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }

    /** The colour (0 or 1) of a square of a checkerboard. */
    public static int colorOf(CheckerBoard board, int square) {
        return board.colorOf(square);
    }
}
