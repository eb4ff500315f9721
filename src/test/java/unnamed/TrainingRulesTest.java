package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The exam rules of Training, through the program's own pieces: a technique's exam board comes from its puzzle's
 * hint catalogue (PuzzleBoard.loadItem), an answer is completed by PuzzleCompletion (its AnswerCheck judges against
 * the puzzle's own hint and mistake finder): three right answers in a row pass the technique (onPassed, the praise
 * card), a wrong one resets the run.
 */
public class TrainingRulesTest {

    public static ItemState examBoard(String puzzleId, String technique, int round) throws Exception {
        PuzzleBoard catalogue = PuzzleRepository.findPuzzleById(puzzleId);
        Object entry = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> catalogue.loadItem(technique, round, new ContinuationBase((kotlin.coroutines.Continuation) cont) {
                    @Override
                    public Object invokeSuspend(Object value) {
                        kotlin.ResultKt.throwOnFailure(value);
                        return value;
                    }
                }));
        assertNotNull(puzzleId + " has an exam board for " + technique, entry);
        assertEquals(technique, ((BoardEntry) entry).source.title());
        return ((BoardEntry) entry).state;
    }

    /** The training's final board as its screen loads it (FinalBoardLoader: the catalogue's board at its seed). */
    public static ItemState finalBoard(String puzzleId) {
        return FinalBoardLoader.finalBoard(GraphUtils2.puzzleById(puzzleId));
    }

    @Test
    public void examBoardsComeFromTheHintCatalogue() throws Exception {
        ItemState board = examBoard("kings", "last-square", 0);
        Explanation hint = GraphUtils2.puzzleById("kings").puzzle.findHint(board);
        assertEquals("last-square", hint.kind);
        // The catalogue names sudoku's hidden singles as the Techniques list does.
        examBoard("sudoku", "hidden-single-box", 0);
    }

    @Test
    public void atomsAndTentsHintsNameTheirCataloguesTechniques() throws Exception {
        // Their hint engines name the techniques as the Techniques list does, so exam boards are found.
        ItemState atoms = examBoard("atoms", "one-neighbour", 0);
        assertEquals("one-neighbour", GraphUtils2.puzzleById("atoms").puzzle.findHint(atoms).kind);
        ItemState tents = examBoard("tents", "one-spot", 0);
        assertEquals("one-spot", GraphUtils2.puzzleById("tents").puzzle.findHint(tents).kind);
    }

    @Test
    public void lampsCatalogueFindsItsTechniquesExamBoards() throws Exception {
        // The lamps catalogue's step (ValueConverter2 kinds 0 and 1: the board's next technique hint, its marks).
        ItemState lamps = examBoard("lamps", "only-light", 0);
        assertEquals("only-light", GraphUtils2.puzzleById("lamps").puzzle.findHint(lamps).kind);
        // Its other hints of the technique (HintSolver2 kind 29): every only-light step on the board.
        List others = (List) ((DelayedStep) HintTexts.hints.sourceProvider).fallback.invoke(lamps, "only-light");
        assertTrue(!others.isEmpty() && ((Explanation) others.get(0)).kind.equals("only-light"));
    }

    @Test
    public void everyInequalityTechniqueGetsAnExamBoardAndItsHint() throws Exception {
        // The catalogue's seven (HintCatalog2's less-than texts), each found by the game's own hint.
        for (Object technique : PuzzleRepository.findPuzzleById("inequality").keys) {
            ItemState board = examBoard("inequality", (String) technique, 0);
            assertEquals(technique, InequalityPuzzle.INSTANCE.getHint(board).kind);
        }
    }

    /** Completes an answer on the round's board as the exam screen does (a move, no hint opened). */
    static Verdict complete(PuzzleBoard training, ItemState roundBoard, ItemState answered, MutableState result, MutableState feedback,
            RefreshAction streak, MutableState praise, Function1 onPassed) throws Exception {
        ExamRound round = new ExamRound(roundBoard);
        result.setValue(null);
        PuzzleCompletion completion = new PuzzleCompletion(training, answered, new AnswerInput(round, "last-square", false), () -> { },
                MutableStates.mutableStateOf(answered), round.verdict, feedback, feedback, () -> kotlin.Unit.INSTANCE,
                Collections.emptySet(), "last-square", new PraiseOverlay(MutableStates.mutableStateOf(Boolean.TRUE)), onPassed, result,
                MutableStates.mutableStateOf(Boolean.FALSE), streak, praise);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> completion.invoke((kotlin.coroutines.Continuation) cont));
        return (Verdict) round.verdict.getValue();
    }

    @Test
    public void threeRightInARowPassAndAWrongOneResets() throws Exception {
        PuzzleBoard training = GraphUtils2.puzzleById("kings");
        PuzzleKind kings = training.puzzle;
        RefreshAction streak = new RefreshAction(0);
        MutableState result = MutableStates.mutableStateOf(null);
        MutableState feedback = MutableStates.mutableStateOf(null);
        MutableState praise = MutableStates.mutableStateOf(null);
        final List passedNow = new ArrayList();
        Function1 onPassed = new Function1() {
            @Override
            public Object invoke(Object technique) {
                passedNow.add(technique);
                return kotlin.Unit.INSTANCE;
            }
        };
        for (int round = 0; round < 3; round++) {
            ItemState board = examBoard("kings", "last-square", round);
            Explanation expected = kings.findHint(board);
            ItemState answered = expected.apply(board);
            assertEquals(Verdict.RIGHT, complete(training, board, answered, result, feedback, streak, praise, onPassed));
            assertEquals(round + 1, streak.getInt());
            if (round < 2) {
                assertTrue(passedNow.isEmpty());
                assertNull(praise.getValue());
            }
        }
        assertEquals(List.of("last-square"), passedNow);
        Cheer card = TrainingScreensKt.decodeBoard((String) praise.getValue());
        assertNotNull(card);
        assertEquals("Passed!", card.praise.title);

        // A wrong answer (two kings in one row) resets the run and keeps the deduction to show.
        ItemState board = examBoard("kings", "last-square", 3);
        Explanation expected = kings.findHint(board);
        KingsState wrong = (KingsState) board;
        int placed = 0;
        for (int square = 0; placed < 2; square++) {
            if (wrong.cellAt(square) == ((KingsState) board).withCleared(square).cellAt(square)
                    && !expected.primaryCells.contains(square) && !expected.tertiaryCells.contains(square)) {
                wrong = wrong.toggleKing(square);
                placed++;
            }
        }
        Explanation mistake = kings.findMistake(wrong);
        assertNotNull(mistake);
        assertTrue(!Boolean.TRUE.equals(expected.check.invoke(wrong)));
        assertTrue(mistake.toString(), mistake.isMistake);
        assertEquals(Verdict.WRONG, complete(training, board, wrong, result, feedback, streak, praise, onPassed));
        assertEquals(0, streak.getInt());
        assertEquals(expected.toString(), String.valueOf(((CheckResult) result.getValue()).shown));
    }

    @Test
    public void everyGameColourHasATrainingToneInLightAndDark() {
        // The training screens tone the game's colour (ColorTones.toColor); Kings and LITS found none in the light look.
        for (boolean dark : new boolean[] {false, true}) {
            ColorTones.darkMode.setValue(dark);
            for (Object game : GameRegistry.registeredGames) {
                ColorTones.toColor(((Game) game).color());
            }
        }
        ColorTones.darkMode.setValue(false);
    }

    @Test
    public void aCatalogueWithoutWhatIfRanksItsLastTwoTechniquesHard() {
        // TechniqueCatalogs' split: the last two techniques harder (Nonogram's catalogue ends on no what-if).
        PuzzleBoard catalogue = PuzzleSet.INSTANCE;
        Range difficulty = (Range) catalogue.store;
        List keys = catalogue.keys;
        assertEquals(Difficulty.STANDARD, difficulty.i(keys.get(keys.size() - 3)));
        assertEquals(Difficulty.HARD, difficulty.i(keys.get(keys.size() - 2)));
        assertEquals(Difficulty.HARD, difficulty.i(keys.get(keys.size() - 1)));
    }
}
