package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The move (kind 0) and the check (kind 1) of a Sets hint (SettingsData: its entries are the hinted set, its defaults
 * the wrong picks, its extras the wrong triple; each empty when none), on a GameState. A mistake hint's move lets go
 * of the wrong picks (or clears the wrong triple's flag); the others pick the rest of the hinted set. The check
 * holds once the player has done the same: the wrong picks are no longer selected (the wrong triple is no longer the
 * last pick), or the hinted set is among the found ones.
 */
public final class SetsHintAction implements UnaryFunction {
    public final SettingsData hint;
    public final byte kind;

    public SetsHintAction(SettingsData hint, byte kind) {
        this.hint = hint;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GameState state = (GameState) value;
        SettingsData hint = this.hint;
        if (this.kind == 0) {
            if (hint.entries.isEmpty()) {
                // A mistake: nothing is picked any more and the wrong triple's flag is down.
                List none = Collections.emptyList();
                return GameState.copy(state, null, none, false, false, none, 0, 164);
            }
            GameState next = state;
            // A selection that is not part of the hinted set is let go first.
            if (!hint.entries.containsAll(state.selected)) {
                next = GameState.copy(state, null, Collections.emptyList(), false, false, null, 0, 228);
            }
            for (Object card : hint.entries) {
                int index = ((Number) card).intValue();
                if (!next.selected.contains(index)) {
                    next = SetsGame.tapCard(next, index);
                }
            }
            return next;
        }
        if (hint.entries.isEmpty()) {
            if (!hint.extras.isEmpty()) {
                return !state.notASet || !hint.extras.equals(state.lastPick);
            }
            for (Object card : hint.defaults) {
                if (state.selected.contains(card)) {
                    return false;
                }
            }
            return true;
        }
        ArrayList key = new ArrayList(hint.entries);
        Collections.sort(key);
        return state.found.contains(key);
    }
}
