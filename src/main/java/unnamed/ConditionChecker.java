package unnamed;

/**
 * Static checks under one name: word characters for text boundaries, the 5-bit index segments of
 * the persistent vector's trie, and the animation duration scale as the clocks compare it.
 */
public class ConditionChecker {

    /** A code point that belongs to a word: a letter or a digit. */
    public static boolean test(int codePoint) {
        return Character.isLetterOrDigit(codePoint);
    }

    /** The 5 bits of index that pick the child at the trie level starting at shift. */
    public static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** The duration scale a clock keeps: negative or NaN scales count as 0 (no animation). */
    public static float fraction(float scale) {
        return scale >= 0.0F ? scale : 0.0F;
    }
}
