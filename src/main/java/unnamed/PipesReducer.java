package unnamed;

import java.util.List;

/**
 * Guess (SwitchPredicate kind 27 is built nowhere): the pipes game's reducer; a tap event on a cell turns that
 * cell once, and the tapped cell is recorded in the moves list.
 */
public final class PipesReducer {
    private PipesReducer() {
    }

    public static PipesState reduce(PipesState game, List moves, int cell) {
        moves.add(Integer.valueOf(cell));
        return game.turnCell(cell);
    }
}
