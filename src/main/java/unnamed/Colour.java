package unnamed;

public class Colour {
    public long value;
    /** The companion instance. */
    public static final Colour m = new Colour();
    public long g;
    public Object /* used: b()*/ f;
    public long primary;
    public long secondary;
    public long onSurface;
    public long messageColor;
    /** The Delete/Enter keys' style (fill brush, text and outline; BoardComposable). */
    public KeyStyle actionKey;
    public long keyFill;
    public long keyText;
    /** The companion instance. */
    public static final Colour INSTANCE = new Colour();
    public long openColor;
    public long numberColor;
    public long boardColor;
    public long mineColor;
    public long mineCellColor;
    /** The mines board's closed and flagged cell fills (gradient brush, icon colour, tint; MinesGame). */
    public GradientBrush closedFill;
    public GradientBrush flagFill;
    /** The companion instance. */
    public static final Colour DEFAULT = new Colour();
    public long surfaceColor;
    public long outlineColor;
    public long contentColor;
    public long gridBackground;
    public long markedBackground;
    public long secondaryBackground;
    public Object /* used: background,glowColor,brush(),textColor*/ focus;
    public long markedBorder;
    public long focusBorder;
    public long accent;
    public GradientBrush gradient;
    /** The scheme a label takes its text colour (foreground) from (TextLabel2). */
    public BoardInfo palette;
    public long ink;
    public long color;
    public long activeColor;
    public long inactiveColor;
    public long textColor;
    public long selectedBorder;
    /** The selected clue cell's gradient and content colour (CrosswordCluePanel). */
    public GradientBrush selectedStyle;
    public long cellColor;
    public long labelColor;
    public long conflictColor;
    public long usedKeyColor;
    /** The letter keys' gradient (CrosswordCluePanel). */
    public GradientBrush keyStyle;
    public long borderColor;
    public GradientBrush selectedColors;
    public long filledBackground;
    public long filledText;
    public GradientBrush emptyColors;
    /** The companion instance. */
    public static final Colour standard = new Colour();
    public long highlight;
    public long lineColor;
    public long markColor;
    public long selectedColor;
    public long baseColor;
    public long packed;
    /** The companion instance. */
    public static final Colour defaultColor = new Colour();
    public long dot;
    public long clue;
    public long background;
    public long border;
    public long clueBackground;
    public long hoverColor;
    public long focusColor;
    public long givenBackground;
    public GradientBrush enteredColors;
    public long boardBackground;
    public long errorBackground;
    public long errorContent;
    public long givenContent;
    public long cellContent;
    public long cellBackground;
    public long e;
    /** The letter board's tiles, its swiped tiles, and a used-up cell (DrawLetterBoard's tile style). */
    public GradientBrush tiles;
    public GradientBrush selectedTiles;
    public long emptyCell;
    /** The Material colour scheme (bt); TextLabel reads its c colour for disabled values. GUESS: the light scheme until one is set. */
    public bt j = bt.LIGHT;
}
