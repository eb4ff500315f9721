package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The cipher (sum) board's hint builders under the name CipherPuzzle.hint calls: the technique kinds, the mistake
 * hint for a wrong letter and the next logical step (CipherHints.findHint).
 */
public final class HintFactory {
    /** The technique kinds, in the order they are tried (CipherHints.RULES). */
    public static final List KINDS = CipherHints.RULES;

    private HintFactory() {
    }

    /**
     * A "mistake" hint on a wrong letter: its squares, the squares that explain why (related), the reason as the
     * short text and the reason with how to clear it as the full text. The answer is -1 (no digit): the hint's
     * move clears the letter, and it is met once the wrong digit has gone.
     */
    public static HintData mistakeHint(int letter, WordLetterIndex index, String letterName, int digit, String clearText,
            String reason, Set related) {
        return new HintData("mistake", letter, Integer.valueOf(-1), index.positionsOfDigit(letter), related, reason,
                reason + " " + clearText);
    }

    /** The next logical step for the current digits, or null when no technique finds one. */
    public static HintData nextHint(WordLetterIndex index, List digits) {
        return CipherHints.findHint(index, digits);
    }
}
