package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A code breaker tutorial check: the board still has guessCount guesses and its current row is row
 * (-1 for an empty slot).
 */
public final class RowMatchPredicate implements StepRule {
    public final int guessCount;
    public final List row;

    public RowMatchPredicate(int guessCount, List row) {
        row.getClass();
        this.guessCount = guessCount;
        this.row = row;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof TowerState)) {
            return false;
        }
        TowerState board = (TowerState) state;
        return board.guesses.size() == this.guessCount && Objects.equals(board.current, this.row);
    }
}
