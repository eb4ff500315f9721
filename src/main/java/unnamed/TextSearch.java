package unnamed;

/** indexOf(char, startIndex) with Kotlin's default-argument mask (case is not ignored). */
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, startIndex);
    }
}
