package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A Target board: the number to reach, the fewest operations that reach it (par), the tiles dealt
 * (startTiles), the tiles now in play (pool: used pairs replaced by their results), and the moves
 * made so far. numbers/cards() and steps are the same lists under the names the files read.
 */
public class CalculatorState implements PuzzleState {
    public final int target;
    public final int par;
    public final int hintsUsed;
    public final List startTiles;
    public final List pool;
    public final List numbers;
    public final List moves;
    public final List steps;

    public CalculatorState(int target, int par, int hintsUsed, List startTiles, List pool, List moves) {
        this.target = target;
        this.par = par;
        this.hintsUsed = hintsUsed;
        this.startTiles = startTiles;
        this.pool = pool;
        this.numbers = pool;
        this.moves = moves;
        this.steps = moves;
    }

    public final ArrayList cards() {
        return new ArrayList(pool);
    }

    @Override
    public int getMoves() {
        return moves.size();
    }

    /** A tile in play shows the target. */
    @Override
    public final boolean isSolved() {
        for (Object tile : pool) {
            if (((Number) tile).intValue() == target) {
                return true;
            }
        }
        return false;
    }

    /** Solved, or no two tiles left to combine. */
    public final boolean isFinished() {
        return isSolved() || pool.size() < 2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalculatorState)) {
            return false;
        }
        CalculatorState state = (CalculatorState) other;
        return target == state.target && par == state.par && hintsUsed == state.hintsUsed
                && startTiles.equals(state.startTiles) && pool.equals(state.pool) && moves.equals(state.moves);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(target, par, hintsUsed, startTiles, pool, moves);
    }
}
