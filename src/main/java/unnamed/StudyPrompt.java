package unnamed;

import java.util.Iterator;

/**
 * The two functions a Mines hint carries (HintGenerator.wrapHint): kind 0 is the move that applies the hint to a
 * board (reveals its squares to reveal, flags its squares to flag that are not flagged yet), kind 1 the test that
 * the player has made it (all of them revealed and flagged). The hint is the ConfigState HintGenerator.explainHint
 * makes: primary = squares to reveal, secondary = squares to flag. GUESS: no file gives these bodies; they follow
 * the Explanation fields they fill (nextState, check).
 */
public final class StudyPrompt implements SuspendFunction1 {
    public final ConfigState hint;
    public final byte kind;

    public StudyPrompt(ConfigState hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        MinesBoard board = (MinesBoard) value;
        if (kind == 0) {
            for (Iterator it = hint.primary.iterator(); it.hasNext(); ) {
                int cell = ((Number) it.next()).intValue();
                if (!board.isRevealed(cell)) {
                    MinesBoard next = board.reveal(cell);
                    board = next == null ? board : next;
                }
            }
            for (Iterator it = hint.secondary.iterator(); it.hasNext(); ) {
                int cell = ((Number) it.next()).intValue();
                if (!board.isFlagged(cell)) {
                    MinesBoard next = board.toggleFlag(cell);
                    board = next == null ? board : next;
                }
            }
            return board;
        }
        for (Iterator it = hint.primary.iterator(); it.hasNext(); ) {
            if (!board.isRevealed(((Number) it.next()).intValue())) {
                return Boolean.FALSE;
            }
        }
        for (Iterator it = hint.secondary.iterator(); it.hasNext(); ) {
            if (!board.isFlagged(((Number) it.next()).intValue())) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
