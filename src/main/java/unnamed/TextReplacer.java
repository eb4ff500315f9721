package unnamed;

/** Kotlin's String.replace(oldValue, newValue): every occurrence, literally. */
public final class TextReplacer {
    private TextReplacer() {
    }

    public static String s(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
