package unnamed;

import java.util.Map;

/** The sum puzzles' set under the tutorial highlighters' name: the puzzle text by difficulty (CryptarithmSolver.PUZZLES). */
public final class GameFactory {
    public static final Map PUZZLES = CryptarithmSolver.PUZZLES;

    private GameFactory() {
    }
}
