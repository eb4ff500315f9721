package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Mines: the hint's move (TextRewriter) opens what it proves safe and flags its mines; a wrong flag's hint takes the
 * flag off.
 */
public class MinesHintsTest {

    @Test
    public void hintsClearTheBoardWithoutTouchingAMine() {
        Game game = MinesGame.INSTANCE;
        for (Difficulty difficulty : Difficulty.values()) {
            MinesBoard board = (MinesBoard) game.generate(11L, difficulty);
            for (int step = 0; step < 400 && !board.isSolved(); step++) {
                Explanation hint = game.findHint((ItemState) board);
                assertNotNull(difficulty + " step " + step, hint);
                // The training catalogue practises each technique by the name the hint carries.
                assertTrue(hint.kind, hint.isFallback || HintCatalog.CONFIG.keys.contains(hint.kind) || hint.kind.equals("count"));
                MinesBoard next = (MinesBoard) hint.apply(board);
                assertFalse(difficulty + " step " + step, next.isLost());
                assertTrue(Boolean.TRUE.equals(hint.check.apply(next)));
                board = next;
            }
            assertTrue(difficulty.toString(), board.isSolved());
            assertNull(game.findHint((ItemState) board));
        }
    }

    @Test
    public void aWrongFlagIsTakenOff() {
        Game game = MinesGame.INSTANCE;
        MinesBoard board = (MinesBoard) game.generate(11L, Difficulty.STANDARD);
        int safe = -1;
        for (int cell = 0; cell < board.width * board.height && safe < 0; cell++) {
            if (!board.isMine(cell) && !board.isRevealed(cell)) {
                safe = cell;
            }
        }
        MinesBoard flagged = board.flag(safe);
        Explanation hint = game.findHint((ItemState) flagged);
        assertTrue(hint.isMistake);
        assertTrue(hint.primaryCells.contains(safe));
        MinesBoard mended = (MinesBoard) hint.apply(flagged);
        assertFalse(mended.isFlagged(safe));
        assertTrue(Boolean.TRUE.equals(hint.check.apply(mended)));
        assertFalse(Boolean.TRUE.equals(hint.check.apply(flagged)));
    }

    /** The board text as the first commit writes it ('.' hidden, 'f' flag, 'o' open): the sample board opens no mine. */
    @Test
    public void theSampleBoardShowsNoMineOpen() {
        MinesBoard board = MinesGame.sampleBoard;
        for (int cell = 0; cell < board.width * board.height; cell++) {
            assertFalse(cell + "", board.isMine(cell) ? board.isRevealed(cell) : board.isFlagged(cell));
        }
    }
}
