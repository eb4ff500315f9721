package unnamed;

/**
 * Checks a letter sum's letters against the ten digits before the search runs: every leading letter needs a
 * digit other than 0, and a puzzle with all ten digits in use needs one letter that may be 0.
 */
public final class Validator {
    private Validator() {
    }

    /** The index when the digits can go round, else null. */
    public static WordLetterIndex validate(WordLetterIndex index) {
        int letters = index.alphabet.size();
        int leading = Integer.bitCount(index.letterMask);
        if (letters > 10 || leading > 9 || (letters == 10 && leading == 10)) {
            return null;
        }
        return index;
    }
}
