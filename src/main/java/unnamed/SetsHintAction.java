package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The move (kind 0) and the check (kind 1) of a Sets hint (SetsHint), on a GameState. A mistake hint's move lets go
 * of the wrong picks (or clears the wrong triple's flag); the others pick the rest of the hinted set. The check
 * holds once the player has done the same: the wrong picks are no longer selected (the wrong triple is no longer the
 * last pick), or the hinted set is among the found ones.
 */
public final class SetsHintAction implements UnaryFunction {
    public final SetsHint hint;
    public final byte kind;

    public SetsHintAction(SetsHint hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GameState state = (GameState) value;
        SetsHint hint = this.hint;
        if (this.kind == 0) {
            if (hint.set == null) {
                // A mistake: nothing is picked any more and the wrong triple's flag is down.
                List none = Collections.emptyList();
                return GameState.copy(state, null, none, false, false, none, 0, 164);
            }
            GameState next = state;
            // A selection that is not part of the hinted set is let go first.
            if (!hint.set.containsAll(state.selected)) {
                next = GameState.copy(state, null, Collections.emptyList(), false, false, null, 0, 228);
            }
            for (Object card : hint.set) {
                int index = ((Number) card).intValue();
                if (!next.selected.contains(index)) {
                    next = SetsGame.tapCard(next, index);
                }
            }
            return next;
        }
        if (hint.set == null) {
            if (hint.lastPick != null && !hint.lastPick.isEmpty()) {
                return !state.notASet || !hint.lastPick.equals(state.lastPick);
            }
            List picked = hint.selected != null ? hint.selected : Collections.emptyList();
            for (Object card : picked) {
                if (state.selected.contains(card)) {
                    return false;
                }
            }
            return true;
        }
        ArrayList key = new ArrayList(hint.set);
        Collections.sort(key);
        return state.found.contains(key);
    }
}
