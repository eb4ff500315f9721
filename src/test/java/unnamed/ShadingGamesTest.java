package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Shikaku, LITS, Regions, Nonogram, Lamps, Mines and Mosaic: each makes a board from a fixed seed, and its hint ("Hint", then "Show me")
 * names a step and plays it until the game's own check calls the board solved.
 */
public class ShadingGamesTest {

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
        for (Game game : new Game[] {ShikakuPuzzle.INSTANCE, CellFactory2.INSTANCE, RegionsPuzzle.INSTANCE, NonogramPuzzle.INSTANCE, LampsPuzzle.INSTANCE, MinesGame.INSTANCE, MosaicPuzzle.INSTANCE}) {
            for (Difficulty difficulty : Difficulty.values()) {
                ItemState board = game.e(7L, difficulty);
                assertNotNull(game.getId() + " " + difficulty, board);
                assertFalse(game.getId() + " " + difficulty, board.isSolved());
            }
        }
    }

    @Test
    public void shikakuCutsIntoItsRectangles() {
        playHints(ShikakuPuzzle.INSTANCE, ShikakuPuzzle.INSTANCE.e(7L, Difficulty.STANDARD), 100);
    }

    @Test
    public void litsShadesOneShapePerRegion() {
        ItemState board = CellFactory2.INSTANCE.generate(7L, Difficulty.STANDARD);
        // the first hint is a step of PuzzleSolver's techniques (ValueDispatcher kind 6), not the fallback
        String technique = hintFor(CellFactory2.INSTANCE, board).kind;
        assertTrue(technique, PuzzleSolver.techniques.indexOf(technique) >= 0 && !technique.equals("fallback"));
        playHints(CellFactory2.INSTANCE, board, 100);
    }

    @Test
    public void regionsFillOneToTheirSizeAndAWrongDigitIsFlagged() {
        PuzzleSubstate24 board = (PuzzleSubstate24) RegionsPuzzle.INSTANCE.generate(7L, Difficulty.STANDARD);
        int given = board.givens.indexOf(true);
        assertSame(board, board.withCell(given, 0));
        int empty = board.cells.indexOf(0);
        int right = ((Number) board.solution.get(empty)).intValue();
        PuzzleSubstate24 wrong = board.withCell(empty, right == 1 ? 2 : 1);
        assertTrue(hintFor(RegionsPuzzle.INSTANCE, wrong).isMistake);
        playHints(RegionsPuzzle.INSTANCE, board, 100);
    }

    @Test
    public void nonogramRunsRevealThePictureAndAStraySquareIsFlagged() {
        NonogramState solved = (NonogramState) playHints(NonogramPuzzle.INSTANCE,
                NonogramPuzzle.INSTANCE.create(7L, Difficulty.STANDARD), 100);
        NonogramState stray = solved.mark(java.util.Collections.singleton(solved.solution.indexOf('0')), '#');
        assertFalse(stray.isSolved());
        Explanation fix = hintFor(NonogramPuzzle.INSTANCE, stray);
        assertTrue(fix.isMistake);
        // its check holds once its move has taken the square back
        assertFalse(fix.isMet(stray));
        assertTrue(fix.isMet(fix.apply(stray)));
    }

    @Test
    public void lampsLightEverySquareAndALampInALampsLightIsFlagged() {
        Cell solved = (Cell) playHints(LampsPuzzle.INSTANCE, LampsPuzzle.INSTANCE.generatePuzzle(7L, Difficulty.STANDARD), 100);
        int open = 0;
        while (solved.hasLamp(open) || solved.marks.charAt(open) == 'L') {
            open++;
        }
        // every open square is lit by now, so one more lamp sees another
        Cell extra = solved.withChar(open, 'L');
        assertFalse(extra.isSolved());
        assertTrue(hintFor(LampsPuzzle.INSTANCE, extra).isMistake);
    }

    /** "Tap a lamp to remove it": the Lamps board's tap (ThermoStep kind 1) on a lamp takes it off at once. */
    @Test
    public void aTapOnALampTakesItOff() {
        Cell board = new Cell(5, "2.......0...1...........#", "0100010000000010010000010", ".L.......................", 0);
        ActionSink sink = new ActionSink(board, () -> 0L, null);
        new ThermoStep(10.0F, 5, sink, (byte) 1).apply(new FloatPairHolder((long) Float.floatToRawIntBits(15.0F) << 32 | Float.floatToRawIntBits(5.0F)));
        assertTrue(((Cell) sink.value).marks.charAt(1) == '.');
    }

    /** Lamps go on squares: a long press (ThermoStep kind 0) on a wall leaves the board as it is. */
    @Test
    public void aLongPressOnAWallPutsNoLamp() {
        Cell board = new Cell(5, "2.......0...1...........#", "0100010000000010010000010", ".........................", 0);
        ActionSink sink = new ActionSink(board, () -> 0L, null);
        new ThermoStep(10.0F, 5, sink, (byte) 0).apply(new FloatPairHolder((long) Float.floatToRawIntBits(5.0F) << 32 | Float.floatToRawIntBits(5.0F)));
        assertTrue(((Cell) sink.value).marks.equals(board.marks));
    }

    static Explanation hintFor(Game game, ItemState state) {
        return game.findHint(state);
    }

    @Test
    public void mosaicFloodsWithinItsFillLimit() {
        MosaicState board = (MosaicState) MosaicPuzzle.INSTANCE.e(7L, Difficulty.STANDARD);
        MosaicState solved = (MosaicState) playHints(MosaicPuzzle.INSTANCE, board, board.limit);
        assertTrue(solved.moves <= solved.limit);
        // fills spent switching the corner between its own colour and another (a fill of its own colour uses none)
        int first = ((Number) board.cells.get(0)).intValue();
        int other = first;
        for (Object cell : board.cells) {
            other = other == first ? ((Number) cell).intValue() : other;
        }
        MosaicState wasted = board;
        while (!wasted.isOutOfFills()) {
            wasted = wasted.fill(0, ((Number) wasted.cells.get(0)).intValue() == first ? other : first);
        }
        assertFalse(wasted.isSolved());
    }

    @Test
    public void minesOpenEverySafeSquareOrLoseOnAMine() {
        MinesBoard board = (MinesBoard) MinesGame.INSTANCE.generateBoard(7L, Difficulty.STANDARD);
        assertFalse(board.isSolved());
        int mine = board.layout.indexOf('1');
        MinesBoard flagged = board.toggleFlag(mine);
        assertSame(flagged, flagged.reveal(mine));
        MinesBoard lost = board.reveal(mine);
        assertTrue(lost.isLost());
        assertFalse(lost.isSolved());
        assertSame(lost, lost.reveal(board.layout.indexOf('0')));
        MinesBoard open = flagged;
        for (int cell = 0; cell < board.layout.length(); cell++) {
            if (!board.isMine(cell)) {
                open = open.reveal(cell);
            }
        }
        assertTrue(open.isSolved());
        assertFalse(open.isLost());
    }
}
