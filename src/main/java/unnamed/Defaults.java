package unnamed;

public abstract class Defaults {
    /**
     * Default preset, fixed once at class load to Preset.STANDARD.
     */
    public static final Preset DEFAULT = Preset.STANDARD;

    /**
     * The value policy of a dynamic composition local (StyleDelegate kind 0): equal values (equals) are no change, as
     * ProviderBase's default. GUESS: the name stands in StyleDelegate only.
     */
    public static final Measurer NONE = (a, b) -> a == null ? b == null : a.equals(b);

    /** Alignment defaults of the rows, boxes and columns (Alignment.CenterVertically, Center, Start). */
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue defaultSpacing = AlignmentValue.Start;
    /** The default path fill type of a vector path (PathFillType.NonZero = 0). */
    public static final int FILL_TYPE = 0;

    /** The single instance (a Kotlin object). */
    public static final Defaults INSTANCE = new Defaults() { };

    /**
     * The LITS board's fills (BoardRenderer): a shaded square not yet in a finished tetromino (the game's colour), and
     * each tetromino's colour (its letter is drawn in TypeColors.textColorFor of it): the first colours of the first
     * commit's ColorScheme.LIGHT brushes. GUESS: the shaded square's colour stands in no file.
     */
    public static final long emptyColor = Color2.fromArgbLong(4287524040L);
    public static final java.util.Map pieceColors = MapFactory.linkedMapOf(new Object[]{
            new kotlin.Pair(Tetromino.I, new Tint(Color2.fromArgbLong(4285514495L))),
            new kotlin.Pair(Tetromino.L, new Tint(Color2.fromArgbLong(4278222192L))),
            new kotlin.Pair(Tetromino.T, new Tint(Color2.fromArgbLong(4286533119L))),
            new kotlin.Pair(Tetromino.S, new Tint(Color2.fromArgbLong(4294926248L)))});

    static {
        int level = BaseTokens.level;
    }
}
