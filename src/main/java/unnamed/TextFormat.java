package unnamed;

public class TextFormat {
    /** The number between a prefix and a suffix: format(3, "The ", " beside it...") is "The 3 beside it...". */
    public static String format(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
