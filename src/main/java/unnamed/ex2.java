package unnamed;

import java.util.List;

/** The obfuscated name of a few text helpers (Kotlin's StringsKt). */
public final class ex2 {
    private ex2() {
    }

    public static List Q(String text, String[] delimiters) {
        return ListUtils.split(text, delimiters);
    }

    /** The part after the first delimiter, or the whole text when there is none. */
    public static String S(String text, String delimiter) {
        return ListUtils.S(text, delimiter);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String U(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    public static boolean w(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    /** The part before the first c, or the whole text when there is none (substringBefore). */
    public static String T(String text, char c) {
        int index = text.indexOf(c);
        return index == -1 ? text : text.substring(0, index);
    }
}
