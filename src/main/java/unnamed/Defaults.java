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
     * The board cells' fills (BoardRenderer): an empty cell, and each piece's colour (its label is drawn in
     * TypeColors.textColorFor of it). GUESS: the colours stand in no file; a pale grey, warm amber and slate blue.
     */
    public static final long emptyColor = Color2.fromArgbLong(0xFFF1F1F1L);
    public static final java.util.Map pieceColors = MapFactory.linkedMapOf(new Object[]{
            new kotlin.Pair(PieceType.NONE, new Tint(emptyColor)),
            new kotlin.Pair(PieceType.SUN, new Tint(Color2.fromArgbLong(0xFFF2B33DL))),
            new kotlin.Pair(PieceType.MOON, new Tint(Color2.fromArgbLong(0xFF5B6C9EL)))});

    static {
        int level = BaseTokens.level;
    }
}
