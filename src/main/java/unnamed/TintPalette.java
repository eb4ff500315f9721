package unnamed;

public class TintPalette {
    public static long shade(float p0, boolean p1) {
        return ListKt.tone(p0, p1);
    }
    public static long softShade(float p0, boolean p1) {
        return ListKt.cell(p0, p1);
    }

    public static boolean isDark(BoardTheme theme) {
        return ColorScheme2.isDarkTheme(theme);
    }
}
