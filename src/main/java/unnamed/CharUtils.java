package unnamed;

/** Kotlin's collection helpers under the name its callers use (see ListUtils2 / CollectionUtils). */
public final class CharUtils extends ListUtils2 {
    private CharUtils() {
    }

    /** Kotlin's Char.isWhitespace: Java whitespace or a Unicode space separator. */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
