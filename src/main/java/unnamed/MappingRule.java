package unnamed;

import java.util.Map;

/**
 * A codeword tutorial check: the board's letters are exactly mapping (number to letter, 0 'a') on the numbers
 * not given. GUESS (values2-w13): the check stands in no file; kind is kept (4 is the only one built).
 */
public final class MappingRule implements qn0 {
    public final Map mapping;
    public final byte kind;

    public MappingRule(Map mapping, byte kind) {
        this.mapping = mapping;
        this.kind = kind;
    }

    @Override
    public Object i(Object state) {
        return lettersMatch((PuzzleSubstate04) state, mapping);
    }

    /** The player's letter on number (0 'a'), -1 when none. */
    static int letterOf(PuzzleSubstate04 board, int number) {
        return ((Number) board.letters.get(number - 1)).intValue();
    }

    /** Every number not given holds the letter mapping gives it, -1 where mapping gives none. */
    static boolean lettersMatch(PuzzleSubstate04 board, Map mapping) {
        for (int number = 1; number <= board.letters.size(); number++) {
            if (board.isRevealed(number)) {
                continue;
            }
            Object want = mapping.get(number);
            if (letterOf(board, number) != (want == null ? -1 : ((Number) want).intValue())) {
                return false;
            }
        }
        return true;
    }
}
