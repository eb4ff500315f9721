package unnamed;

public class TintPalette {
    public static long shade(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static long softShade(float p0, boolean p1) {
        return ListKt.cell(p0, p1);
    }

    /** The (tree/grass hue, tent hue) pair of a board, from its hash: the same board keeps its tint. */
    public static ValuePair forHash(int hash) {
        HuePair pair = HuePair.forSeed(hash);
        return new ValuePair(pair.first, pair.second);
    }

    public static boolean isDark(BoardTheme theme) {
        return ColorScheme2.isDarkTheme(theme);
    }
}
