package unnamed;

/** The obfuscated name of a few text helpers (Kotlin's StringsKt). */
public final class ro1 {
    private ro1() {
    }

    /** The text without its last character (empty stays empty). */
    public static String p0(String text) {
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    /** The last character. */
    public static char v0(String text) {
        if (text.isEmpty()) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    /** Index of c in text from startIndex (bit 1 of defaults: from 0), or -1. */
    public static int r0(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : startIndex);
    }

    public static boolean u0(String text) {
        return Strings.isBlank(text);
    }
}
