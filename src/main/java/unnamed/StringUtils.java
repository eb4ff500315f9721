/*
 * Thin wrappers over String methods; charAtOrNull and take replace index errors with null or a
 * shortened result, while a negative take count still throws.
 */
package unnamed;

import java.util.List;

/** Small text helpers (Kotlin's StringsKt). */
public final class StringUtils {
    private StringUtils() {
    }

    public static Character charAtOrNull(String text, int index) {
        // Both ends are checked, so an index of -1 or of length gives null instead of an
        // exception.
        return index >= 0 && index < text.length() ? Character.valueOf(text.charAt(index)) : null;
    }

    public static List chars(String text) {
        return Strings.chars(text);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** The first n characters (all of a shorter text). */
    public static String take(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        // An n larger than the length is clamped, so take("ab", 5) is "ab".
        return text.substring(0, Math.min(n, text.length()));
    }

    /** The text without trailing c characters. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        // The loop stops at index 0, so text made only of c gives the empty string.
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
