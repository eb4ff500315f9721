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

    /** Kotlin's split(vararg delimiters): at any of the delimiter strings. */
    public static java.util.List split(String text, String[] delimiters) {
        return ListUtils.split(text, delimiters);
    }
}
