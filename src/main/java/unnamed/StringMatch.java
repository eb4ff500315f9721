/*
 * Forwards to String.startsWith, so an empty prefix always matches.
 */
package unnamed;

/** Kotlin's String.startsWith(prefix). */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
