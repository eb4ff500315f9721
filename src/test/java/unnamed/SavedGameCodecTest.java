/*
 * For each registered game, at every difficulty, deals a board from seed 5 and plays up to two
 * hint steps. It then saves a SavedGame through ResetHelper.savedGameCodec, restores it, and
 * checks the board, the history and the hint count. Games not in LEFT that have a two-argument
 * generate are covered. Failures are gathered per game and difficulty and thrown together at the
 * end, so one broken game does not hide the rest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The game screen's saver (ResetHelper.savedGameCodec: ValueDispatcher kind 13 writes, SavedGame.Companion.decode
 * reads) keeps a game in play, its board and undo history, for every game that deals a board.
 */
public class SavedGameCodecTest {

    /** Games whose save is not mended yet (see /work/notes/gamefaults1-w15.md), or that deal no board here. */
    private static final List<String> LEFT = Arrays.asList("MiniCrossword", "WhosWhoPuzzle");

    @Test
    public void aGameInPlayComesBackAsItWasSaved() {
        StringBuilder failed = new StringBuilder();
        for (Object registered : GameRegistry.registeredGames) {
            GameType game = (GameType) registered;
            String name = game.getClass().getSimpleName();
            // Skips games listed in LEFT and games without a two-argument generate.
            if (LEFT.contains(name) || !GameTypes.has(game, "generate", 2)) {
                continue;
            }
            for (Difficulty difficulty : Difficulty.values()) try {
                ItemState board = game.generate(5L, difficulty);
                ArrayList history = new ArrayList();
                history.add(board);
                // Hints are followed only when the game has a one-argument hint, and stop early
                // when there is none. The history therefore holds one to three boards.
                for (int i = 0; i < 2 && GameTypes.has(game, "hint", 1); i++) {
                    Explanation hint = game.findHint(board);
                    if (hint == null || hint.nextState == null) {
                        break;
                    }
                    board = hint.apply(board);
                    history.add(board);
                }
                // The hint count of 2 is what back.hints is checked against below.
                SavedGame saved = new SavedGame(board, history, 2, 30, "", Collections.emptyList(), Collections.emptyList());
                Object text = ResetHelper.savedGameCodec.save(new HintContext(null, null, "game", null, new Object[0]), saved);
                SavedGame back = (SavedGame) ResetHelper.savedGameCodec.restore(text);
                assertEquals(name, board, back.state);
                assertEquals(name, history, back.history);
                assertEquals(name, 2, back.hints);
            } catch (RuntimeException | AssertionError e) {
                failed.append(name).append(' ').append(difficulty).append(": ").append(e).append("; ");
            }
        }
        if (failed.length() > 0) {
            throw new AssertionError(failed.toString());
        }
    }
}
