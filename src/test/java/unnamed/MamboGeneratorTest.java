package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;

/** Mambo: the card makes a board of its own, which the solver and the hints finish to its answer. */
public class MamboGeneratorTest {

    /** The board is saved and read back as the game store does (the games' polymorphic state serializer). */
    static void assertSavesAndLoads(ItemState board) {
        String json = Engine2.JSON_FORMAT.encodeToString((KSerializer) new PuzzleStateCompanion().serializer(), board);
        assertEquals(board, JsonFormats.json.decodeFromString((TypeSerializer) new PuzzleStateCompanion().serializer(), json));
    }

    @Test
    public void everyDifficultyMakesABoardWithOneAnswerThatTheHintsReach() {
        for (Difficulty difficulty : Difficulty.values()) {
            PieceBoard board = (PieceBoard) SunMoonPuzzle.INSTANCE.e(7L, difficulty);
            assertEquals(6, board.size);
            assertFalse(difficulty.name(), board.isSolved());
            assertTrue(SunMoonPuzzle.INSTANCE.isCompleteValid(6, board.solution, board.links));
            int givens = 0;
            for (int cell = 0; cell < 36; cell++) {
                boolean given = Boolean.TRUE.equals(board.givens.get(cell));
                assertEquals(given, board.cells.get(cell) != PieceType.NONE);
                if (given) {
                    givens++;
                    assertEquals(board.solution.get(cell), board.cells.get(cell));
                }
            }
            assertTrue(difficulty + " gives " + givens, givens < 36);
            // the solver finishes it by deductions of the difficulty's level, so the answer is the only one
            assertNotNull(SunMoonSolver.solve(6, difficulty.ordinal(), new ArrayList(board.cells), board.links));
            PieceBoard solved = (PieceBoard) PlacementGamesTest.playHints(SunMoonPuzzle.INSTANCE, board, 36);
            assertEquals(board.solution, solved.cells);
            // a tap on a given square changes nothing
            int given = board.givens.indexOf(true);
            assertEquals(board, SunMoonPuzzle.tapped(board, given));
            assertSavesAndLoads(board);
        }
    }

    @Test
    public void theSameSeedMakesTheSameBoardAndAStandardBoardNeedsNoGuess() {
        assertEquals(SunMoonPuzzle.INSTANCE.e(11L, Difficulty.STANDARD), SunMoonPuzzle.INSTANCE.e(11L, Difficulty.STANDARD));
        ItemState state = SunMoonPuzzle.INSTANCE.e(11L, Difficulty.STANDARD);
        while (!state.isSolved()) {
            Explanation hint = SunMoonPuzzle.INSTANCE.findHint(state);
            assertFalse(hint.kind, "what-if".equals(hint.kind));
            state = (ItemState) hint.nextState.invoke(state);
        }
    }

    /** A pair hint (two suns side by side, the square after them open) lights the square it sets beside the pair. */
    @Test
    public void aPairHintLightsTheOpenEndItSets() {
        ArrayList pieces = new ArrayList();
        for (int cell = 0; cell < 36; cell++) {
            pieces.add(cell < 2 ? PieceType.SUN : PieceType.NONE);
        }
        Hint2 hint = (Hint2) SunMoonSolver.createConstraints(6, pieces, new ArrayList<Link>()).iterator().next();
        assertEquals("pair", hint.kind);
        assertEquals(PieceType.MOON, hint.labels.get(2));
        assertEquals(new java.util.HashSet(java.util.Arrays.asList(0, 1, 2)), new java.util.HashSet(hint.items()));
    }
}
