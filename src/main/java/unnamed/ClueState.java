package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the codeword grid marks on a board (CrosswordGrid): markedNumbers are the numbers whose
 * letter the player also put on another number (a letter on two numbers turns red, as the
 * tutorial says); numbers without a letter are never marked.
 */
public final class ClueState {
    public final PuzzleSubstate04 board;
    public final Set markedNumbers;

    public ClueState(PuzzleSubstate04 board) {
        this.board = board;
        this.markedNumbers = clashes(board.letters);
    }

    /** The 1-based numbers that share their letter with another number. */
    public static Set clashes(List letters) {
        Map count = new HashMap();
        for (Object letter : letters) {
            int value = ((Number) letter).intValue();
            if (value >= 0) {
                count.merge(value, 1, (a, b) -> (Integer) a + (Integer) b);
            }
        }
        LinkedHashSet marked = new LinkedHashSet();
        for (int index = 0; index < letters.size(); index++) {
            int value = ((Number) letters.get(index)).intValue();
            if (value >= 0 && (Integer) count.get(value) > 1) {
                marked.add(index + 1);
            }
        }
        return Collections.unmodifiableSet(marked);
    }
}
