package unnamed;

/**
 * The mini crossword's classic cell colours: a plain cell, a cell of the current word, the focused cell (a brush
 * whose start colour is also the board's accent) and a wrong cell, each a background and a text colour.
 */
public final class ClassicPalette {
    public static final ClassicPalette DEFAULT = new ClassicPalette(Colors.of(0xFFFFFFFFL), Colors.of(0xFF1B1B1BL),
            Colors.of(0xFFD6E8FFL), Colors.of(0xFF1B1B1BL), Colors.of(0xFFFFD84DL), Colors.of(0xFF1B1B1BL),
            Colors.of(0xFFFFD6D6L), Colors.of(0xFFB3261EL));

    public final long cellBackground;
    public final long cellText;
    public final long wordBackground;
    public final long wordText;
    public final GradientBrush focused;
    public final long errorBackground;
    public final long errorText;
    /** The clue bar's colours: the current word's background with its text colour. */
    public final GradientBrush clueColors;

    public ClassicPalette(long cellBackground, long cellText, long wordBackground, long wordText, long focusedBackground,
            long focusedText, long errorBackground, long errorText) {
        this.cellBackground = cellBackground;
        this.cellText = cellText;
        this.wordBackground = wordBackground;
        this.wordText = wordText;
        this.focused = new GradientBrush(focusedBackground, focusedBackground, focusedText, null);
        this.errorBackground = errorBackground;
        this.errorText = errorText;
        this.clueColors = new GradientBrush(wordBackground, wordBackground, wordText, null);
    }
}
