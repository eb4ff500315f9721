package unnamed;

import java.util.List;
import java.util.Set;

/** The code breaker tutorial's boards (CodeBreakerTower's fixed example under the tutorial factory's names). */
public final class CodeBoards {
    public static final CodeBoards INSTANCE = new CodeBoards();

    private CodeBoards() {
    }

    /** The example with its first guessCount guesses and an empty current row. */
    public static TowerState board(int guessCount) {
        return CodeBreakerTower.emptyTutorialState(guessCount);
    }

    /** The example with its first guessCount guesses and row as the current row. */
    public static TowerState boardWithRow(int guessCount, List row) {
        return CodeBreakerTower.tutorialState(guessCount, row);
    }

    /** The highlight ids of guess row row's pegs (row * 3 + slot). */
    public static Set guessCells(int row) {
        return CodeBreakerTower.rowSlotIds(row);
    }
}
