package unnamed;

/** Line colours for the loop games (Loop, Pearls) on the plain board style, as packed colours. */
public abstract class LoopColors {
    /** The colour set variant these lines belong to (plain, not the vivid hue style). */
    public static final int VARIANT = 0;
    /** A dark slate line on light boards. */
    public static final long LINE_LIGHT = 0xFF37474FL << 32;
    /** A light grey line on dark boards. */
    public static final long LINE_DARK = 0xFFCFD8DCL << 32;
    public static final long LIGHT = LINE_LIGHT;
    public static final long DARK = LINE_DARK;
}
