package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Whether a mambo board (PieceBoard) already shows a solver hint (Hint2): every labelled square holds its piece and
 * every square the hint clears is empty (given squares don't count). Mapper2 kind 17 makes the move itself.
 */
public final class PieceHintCheck implements qn0 {
    public final Hint2 hint;

    public PieceHintCheck(Hint2 hint) {
        this.hint = hint;
    }

    @Override
    public final Object i(Object p1) {
        PieceBoard board = (PieceBoard) p1;
        Iterator cleared = hint.extraLabels.iterator();
        while (cleared.hasNext()) {
            int cell = ((Number) cleared.next()).intValue();
            if (!(Boolean) board.given.get(cell) && !hint.labels.containsKey(cell)
                    && board.pieces.get(cell) != PieceType.NONE) {
                return false;
            }
        }
        Iterator labels = hint.labels.entrySet().iterator();
        while (labels.hasNext()) {
            Map.Entry entry = (Map.Entry) labels.next();
            int cell = ((Number) entry.getKey()).intValue();
            if (!(Boolean) board.given.get(cell) && board.pieces.get(cell) != entry.getValue()) {
                return false;
            }
        }
        return true;
    }
}
