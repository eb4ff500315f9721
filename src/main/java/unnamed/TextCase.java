package unnamed;

/** Sentence case: the first character in title case, the rest unchanged. */
public final class TextCase {
    private TextCase() {
    }

    public static String capitalize(String text) {
        if (text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
