/*
 * Finds the first index of other in text at or after startIndex, either case-sensitively or
 * ignoring case.
 */
package unnamed;

/** Kotlin's indexOf(other, startIndex, ignoreCase). */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        // A negative start counts as zero, as in String.indexOf.
        int from = Math.max(startIndex, 0);
        for (int i = from; i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
