/*
 * Mode 0 ignores its argument and turns the last guess's score into one of eight chime steps. Any
 * other mode expects an Integer row index and reports whether that row is already filled.
 */
package unnamed;

import java.util.List;

/** Chime step for the latest guess's score, or whether a row already holds a guess. */
public final class FillRatioMapper implements SuspendFunction1 {
    public final TowerState game;
    public final byte mode;

    public FillRatioMapper(TowerState towerState, byte kind) {
        this.mode = kind;
        this.game = towerState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        TowerState towerState = this.game;
        int index = 0;
        switch (b) {
            case 0 -> {
                ChimeSounds chimeSounds = ChimeSounds.INSTANCE;
                List code = (List) CollectionUtils.lastOrNull(towerState.guesses);
                // With no guesses yet, the index stays 0 and the lowest step is used.
                if (code != null) {
                    PipRange score = towerState.buildFeedback(code);
                    // Filled pips count double, and the total is scaled against twice the slot
                    // count onto 0..7. For example, with 4 slots, 2 filled and 1 hollow, (1+4)*7 =
                    // 35 and 35/8 = 4. A perfect score gives exactly 7.
                    index = Ranges.clamp(((score.hollow + (score.filled << 1)) * 7) / (towerState.slots << 1), 0, 7);
                }
                Object offset = ChimeSounds.stepOffset(index);
                return offset;
            }
            default -> {
                int row = ((Integer) obj).intValue();
                // A row counts as guessed when its index is below the number of guesses so far. An
                // argument that is not an Integer fails the cast.
                if (row < towerState.guesses.size()) {
                    index = 1;
                }
                return index != 0;
            }
        }
    }
}
