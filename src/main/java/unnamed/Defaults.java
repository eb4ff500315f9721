package unnamed;

public abstract class Defaults {
    /**
     * Default preset, fixed once at class load to Preset.STANDARD.
     */
    public static final Preset DEFAULT = Preset.STANDARD;

    /** Alignment defaults of the rows, boxes and columns (Alignment.CenterVertically, Center, Start). */
    public static final AlignmentValue centerVertically = AlignmentValue.CenterVertically;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue defaultSpacing = AlignmentValue.Start;
    /** The default path fill type of a vector path (PathFillType.NonZero = 0). */
    public static final int FILL_TYPE = 0;

    /** The single instance (a Kotlin object). */
    public static final Defaults INSTANCE = new Defaults() { };

    static {
        int level = BaseTokens.level;
    }
}
