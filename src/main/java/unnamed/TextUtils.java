package unnamed;

/** substringBefore / substringAfter: the whole text when the delimiter is missing. */
public final class TextUtils {
    private TextUtils() {
    }

    public static String before(String text, String delimiter) {
        return ex2.U(text, delimiter);
    }

    public static String after(String text, String delimiter) {
        return ex2.S(text, delimiter);
    }
}
