package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The two Sets tutorial steps of PuzzleLevelFactory kind 11 that read the tutorial deal (SetPuzzle) rather than
 * data of their own. Kind 27, the not-a-set step's judge: picking the glowing decoy cards is on the way, the three
 * judged (not a set, the decoys the last pick) completes it, anything else is rejected. Kind 28, the pick step's
 * glow: the next card of SetPuzzle.pickOrder, found from the board's picked cards and tap count, with the cards
 * picked now beside it; nothing once the order is played.
 */
public final class SetsStepCheck implements qn0 {
    public final byte kind;

    public SetsStepCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object board) {
        GameState state = (GameState) board;
        if (this.kind == 27) {
            HashSet decoys = new HashSet(SetPuzzle.decoyIndices);
            if (state.notASet && decoys.equals(new HashSet(state.lastPick))) {
                return Progress.DONE;
            }
            return decoys.containsAll(state.selected) ? Progress.PROGRESS : Progress.REJECT;
        }
        List order = (List) SetPuzzle.pickOrder.getValue();
        HashSet picked = new HashSet(state.selected);
        // The picked cards after each prefix of the order; a pick and its let-go make the same set twice, so the
        // tap count tells which of the equal prefixes the board stands at.
        ArrayList prefixes = new ArrayList(order.size() + 1);
        HashSet running = new HashSet();
        prefixes.add(new HashSet(running));
        for (Object card : order) {
            if (!running.remove(card)) {
                running.add(card);
            }
            prefixes.add(new HashSet(running));
        }
        int reached = -1;
        for (int k = 0; k < prefixes.size(); k++) {
            if (prefixes.get(k).equals(picked) && (reached < 0 || k <= state.moves)) {
                reached = k;
            }
        }
        if (reached < 0 || reached >= order.size()) {
            return new BoardHighlight(Collections.emptySet(), picked, false);
        }
        return new BoardHighlight(GridFactory.singletonSet(order.get(reached)), picked, false);
    }
}
