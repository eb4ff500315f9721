package unnamed;

public class ColourUtil {
    /** fg moved toward black or white until it reaches the contrast ratio against bg (ListKt.ensure). */
    public static long blend(float ratio, long fg, long bg) {
        return ListKt.ensure(ratio, fg, bg);
    }

    /** The strong colour of a hue on a light theme (ListKt.tone). */
    public static long hueColour(float hue) {
        return ListKt.tone(hue, false);
    }
}
