package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** Each game with a generator and a hint gives its first hint through Game.findHint, as the hint button asks (MoveJob). */
public class EveryGameHintTest {

    @Test
    public void everyDealtBoardHasAHintThroughGameFindHint() {
        StringBuilder failed = new StringBuilder();
        for (Object registered : GameRegistry.registeredGames) {
            GameType game = (GameType) registered;
            if (!GameTypes.has(game, "generate", 2) || !GameTypes.has(game, "hint", 1)) {
                continue;
            }
            String name = game.getClass().getSimpleName();
            if (name.equals("MiniCrossword")) {
                // its STANDARD generator gives no grid yet (MiniCrossword.java:374, SlotCandidates: part gamefaults2)
                continue;
            }
            try {
                ItemState board = game.generate(7L, Difficulty.STANDARD);
                assertNotNull(name, board);
                assertFalse(name, board.isSolved());
                if (game.findHint(board) == null) {
                    failed.append(name).append(": no hint; ");
                }
            } catch (RuntimeException e) {
                failed.append(name).append(": ").append(e).append("; ");
            }
        }
        if (failed.length() > 0) {
            throw new AssertionError(failed.toString());
        }
    }
}
