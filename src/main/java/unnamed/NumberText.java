package unnamed;

public class NumberText {
    /** The number in words up to max, digits above (default form: mask bit 2 leaves max out, twelve). */
    public static String format(int number, int max, int mask) {
        return EnglishText.spellNumber(number, max, mask);
    }

    /** The number between a prefix and a suffix: wrap(3, "not enough ", "s") is "not enough 3s". */
    public static String wrap(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
