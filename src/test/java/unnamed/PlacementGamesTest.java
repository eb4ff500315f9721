package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;

/**
 * Sudoku, Cage Sudoku, Mambo, Thermometers and Inequality: each makes a board from a fixed seed, and its hint ("Hint", then "Show me")
 * names a step and plays it until the game's own check calls the board solved.
 */
public class PlacementGamesTest {

    /** Follows the game's hints from a fresh board to the end; returns the solved state. */
    static ItemState playHints(Game game, ItemState state, int maxSteps) {
        assertFalse(state.isSolved());
        for (int step = 0; step < maxSteps && !state.isSolved(); step++) {
            Explanation hint = game.findHint(state);
            assertNotNull(hint);
            assertFalse(hint.kind, hint.isMistake);
            assertNotNull(hint.title);
            ItemState next = (ItemState) hint.nextState.invoke(state);
            assertNotEquals(hint.kind, state, next);
            state = next;
        }
        assertTrue(state.isSolved());
        return state;
    }

    /** The card opens a fresh, unsolved board at every difficulty. */
    @Test
    public void everyGameOpensABoardAtEachDifficulty() {
        for (Game game : new Game[] {SudokuPuzzle.INSTANCE, CageSudoku.INSTANCE, ThermometersPuzzle.INSTANCE, InequalityPuzzle.INSTANCE}) {
            for (Difficulty difficulty : Difficulty.values()) {
                ItemState board = game.e(7L, difficulty);
                assertNotNull(game.getId() + " " + difficulty, board);
                assertFalse(game.getId() + " " + difficulty, board.isSolved());
            }
        }
    }

    @Test
    public void sudokuHasOneAnswerAndShowMeMendsThenFills() {
        SudokuBoard board = (SudokuBoard) SudokuPuzzle.INSTANCE.create(7L, Difficulty.STANDARD);
        assertTrue(SudokuPuzzle.isSolved(board.solution));
        assertEquals(1, SudokuPuzzle.countSolutions(0, new ArrayList(board.values)));
        assertSame(board, board.withValue(board.given.indexOf(true), 0));
        int empty = board.values.indexOf(0);
        int right = ((Number) board.solution.get(empty)).intValue();
        SudokuBoard wrong = board.withValue(empty, right % 9 + 1);
        assertFalse(wrong.isSolved());
        assertTrue(((Explanation) SudokuPuzzle.INSTANCE.getLayout(wrong)).isMistake);
        // "Show me" puts the wrong digit right first
        assertEquals(right, ((Number) ((SudokuBoard) SudokuPuzzle.INSTANCE.resolve(wrong)).values.get(empty)).intValue());
        SudokuBoard solved = (SudokuBoard) playHints(SudokuPuzzle.INSTANCE, board, 81);
        assertEquals(board.solution, solved.values);
    }

    @Test
    public void cagesSolveToTheirSumsAndAWrongDigitIsNotReady() {
        CageState state = (CageState) CageSudoku.INSTANCE.generate(7L, Difficulty.STANDARD);
        assertTrue(SudokuUtils.isValidSolution(state.grid.solution, state.cageOf, state.sums));
        int empty = state.grid.digits.indexOf(0);
        int right = ((Number) state.grid.solution.get(empty)).intValue();
        CageState wrong = state.withValue(empty, right % 9 + 1, false);
        assertEquals(right % 9 + 1, ((Number) wrong.grid.digits.get(empty)).intValue());
        // the same digit again clears the square
        assertEquals(0, ((Number) wrong.withValue(empty, right % 9 + 1, false).grid.digits.get(empty)).intValue());
        assertTrue(CageSudoku.INSTANCE.getHint((ItemState) wrong).isMistake);
        CageState solved = (CageState) playHints(CageSudoku.INSTANCE, state, 81);
        assertEquals(state.grid.solution, solved.grid.digits);
    }

    /** Mambo has no generator yet (reported); its tutorial board is solved by its hints to the answer. */
    @Test
    public void mamboHintsSolveTheTutorialBoard() {
        PieceBoard solved = (PieceBoard) playHints(SunMoonPuzzle.INSTANCE, SunMoonPuzzle.board(), 60);
        assertEquals(SunMoonPuzzle.solution, solved.cells);
        assertTrue(SunMoonPuzzle.INSTANCE.isCompleteValid(6, solved.cells, SunMoonPuzzle.links));
        assertFalse(SunMoonPuzzle.INSTANCE.isCompleteValid(6, SunMoonPuzzle.board().cells, SunMoonPuzzle.links));
    }

    @Test
    public void thermometersFillFromTheBulbToTheCounts() {
        playHints(ThermometersPuzzle.INSTANCE, ThermometersPuzzle.INSTANCE.generate(7L, Difficulty.STANDARD), 100);
    }

    /** Training's exam board for a technique comes from the hint catalogue, and the game's own hint names it too. */
    @Test
    public void thermometersExamBoardsAreTheGamesOwnHintSteps() throws Exception {
        for (String technique : new String[] {"from-the-bulb", "tip-cannot"}) {
            ItemState board = TrainingRulesTest.examBoard("thermometers", technique, 0);
            assertEquals(technique, ThermometersPuzzle.INSTANCE.findHint(board).kind);
        }
    }

    /** The generator's answer count narrows through the first commit's settle: signs and rows strike digits, a dead board is false. */
    @Test
    public void inequalityNarrowingFollowsSignsAndFindsDeadBoards() {
        ArrayList signs = new ArrayList();
        signs.add(new CellLink(0, 1));
        // 2x2, digits 1-2 as bits 1-2: square 1 is 1, so square 0 (smaller than it) has nothing left.
        int[] dead = {6, 2, 6, 6};
        assertFalse((Boolean) new SolutionSettler(2, signs).invoke(dead));
        // square 0 < square 1 settles the whole latin square: 1 2 / 2 1.
        int[] open = {6, 6, 6, 6};
        assertTrue((Boolean) new SolutionSettler(2, signs).invoke(open));
        assertEquals("[2, 4, 4, 2]", java.util.Arrays.toString(open));
    }

    @Test
    public void inequalityLatinSquareSolvesByItsHintsAndFlagsAWrongDigit() {
        PuzzleSubstate09 board = (PuzzleSubstate09) InequalityPuzzle.INSTANCE.generate(7L, Difficulty.STANDARD);
        int empty = board.cells.indexOf(0);
        PuzzleSubstate09 wrong = board.withCell(empty, ((Number) board.solution.get(empty)).intValue() % board.size + 1);
        assertTrue(InequalityPuzzle.INSTANCE.findHint((ItemState) wrong).isMistake);
        playHints(InequalityPuzzle.INSTANCE, board, 100);
    }
}
