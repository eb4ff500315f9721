package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A technique exam's check of the board as it stands (TrainingScreensKt.checkExamBoard; ExamSubmitTask runs the
 * same judgement after each move). busyState is TRUE while it runs. Off the main thread the puzzle finds the
 * round's deduction (its hint for the round's board) and any mistake on the board. When the board has not moved
 * on meanwhile, settle decides: the deduction's move made (its check accepts the board) is right, a mistake is
 * wrong, anything else leaves the round open with a nudge. Right: the streak grows, and at 3 in a row the praise
 * card (a Cheer, as PuzzleCompletion.kt builds it: "Passed!", the technique and "3 in a row", the trained count and
 * the final board's line) is written to hintBoardJson and a first pass goes to onPassed. Wrong: the streak starts
 * again, the round's deduction is kept in hintState to show, the wrong board in previousBoard. GUESS: the tasks
 * stand in no file; PuzzleCompletion.kt (the exam check of the Kotlin naming, whose answer check stands nowhere) is
 * their model; scope, onExit and levelSet are kept with the captures (no use shown).
 */
public final class ExamCheckTask extends SuspendBlock implements Function2 {
    public final BoardController controller;
    public final PuzzleKind puzzle;
    public final ItemState value;
    public final MutableState resultState;
    public final ExamRound round;
    public final CoroutineScope2 scope;
    public final MutableState boardState;
    public final MutableState busyState;
    public final PuzzleBoard training;
    public final MutableState feedbackState;
    public final MutableState hintState;
    public final Func0 onExit;
    public final Set passed;
    public final String technique;
    public final LevelSet levelSet;
    public final Function1 onPassed;
    public final MutableState previousBoard;
    public final RefreshAction streak;
    public final MutableState hintBoardJson;
    private int label;

    public ExamCheckTask(BoardController controller, PuzzleKind puzzle, ItemState value, MutableState resultState, ExamRound round,
            CoroutineScope2 scope, MutableState boardState, MutableState busyState, PuzzleBoard training, MutableState feedbackState,
            MutableState hintState, Func0 onExit, Set passed, String technique, LevelSet levelSet, Function1 onPassed,
            MutableState previousBoard, RefreshAction streak, MutableState hintBoardJson, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.puzzle = puzzle;
        this.value = value;
        this.resultState = resultState;
        this.round = round;
        this.scope = scope;
        this.boardState = boardState;
        this.busyState = busyState;
        this.training = training;
        this.feedbackState = feedbackState;
        this.hintState = hintState;
        this.onExit = onExit;
        this.passed = passed;
        this.technique = technique;
        this.levelSet = levelSet;
        this.onPassed = onPassed;
        this.previousBoard = previousBoard;
        this.streak = streak;
        this.hintBoardJson = hintBoardJson;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ExamCheckTask(controller, puzzle, this.value, resultState, round, scope, boardState, busyState, training,
                feedbackState, hintState, onExit, passed, technique, levelSet, onPassed, previousBoard, streak, hintBoardJson,
                completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExamCheckTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /** The round's deduction (the hint for the round's board) and the board's mistake, found off the main thread. */
    static Function2 search(final PuzzleKind puzzle, final ExamRound round, final ItemState board) {
        return (scope, continuation) -> new Explanation[] {puzzle.findHint(round.board), puzzle.findMistake(board)};
    }

    /**
     * Settles a round from the search's answer; checking: a check (not a move) of a board with neither the
     * deduction nor a mistake nudges toward the technique.
     */
    static void settle(Explanation[] found, ItemState board, boolean checking, BoardController controller, PuzzleBoard training,
            String technique, Set passed, MutableState resultState, MutableState feedbackState, MutableState hintState,
            MutableState previousBoard, RefreshAction streak, MutableState hintBoardJson, Function1 onPassed) {
        Explanation expected = found[0];
        Explanation mistake = found[1];
        boolean right = expected != null && expected.check != null && Boolean.TRUE.equals(expected.check.invoke(board));
        if (right) {
            controller.clear();
            streak.setInt(streak.getInt() + 1);
            resultState.setValue(new CheckResult(true));
            feedbackState.setValue("Correct: " + training.techniqueTitle(technique));
            if (streak.getInt() == 3) {
                hintBoardJson.setValue(TrainingScreensKt.json.encodeToString(Cheer.Companion.serializer(),
                        cheer(training, technique, passed)));
                if (!training.isPassed(technique, passed)) {
                    onPassed.invoke(technique);
                }
            }
        } else if (mistake != null && mistake.isMistake) {
            controller.clear();
            streak.setInt(0);
            resultState.setValue(new CheckResult(false));
            feedbackState.setValue(mistake.title != null ? mistake.title : "Not quite");
            hintState.setValue(expected);
            previousBoard.setValue(board);
        } else if (checking) {
            feedbackState.setValue("Not yet: look for the move: " + training.techniqueTitle(technique));
        }
    }

    /** The praise card for a third right answer in a row (PuzzleCompletion.kt's Cheer). */
    static Cheer cheer(PuzzleBoard training, String technique, Set passed) {
        String id = training.puzzle.getId();
        Set trainedSet = new LinkedHashSet(passed);
        trainedSet.add(id + "|" + technique);
        String name = training.puzzle.displayName();
        boolean done = training.isPassed(technique, passed);
        int total = training.techniques.size();
        int trained = FinalBoardEffect.passedCount(training, trainedSet);
        boolean allTrained = trained >= total;
        String line = name + " trained: " + trained + " of " + total + " techniques";
        boolean hasExam = !training.isPassed("exam", trainedSet);
        if (allTrained) {
            if (!done) {
                line = hasExam ? "Final board unlocked. Solve it to become a " + name + " graduate." : null;
            } else if (hasExam) {
                line = line + ". The final board is open: solve it to become a " + name + " graduate.";
            }
        }
        Praise praise = new Praise("Passed!", false, Arrays.asList(training.techniqueTitle(technique), "3 in a row"),
                Collections.emptyList(), line, null, null, "", false, 0, false);
        return new Cheer(praise, id + "Trained", allTrained, trained, total, !done);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object found;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.busyState.setValue(Boolean.TRUE);
                this.label = 1;
                found = BuildersKt.withContext(Dispatchers.getDefault(), search(this.puzzle, this.round, this.value), this);
                if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return found;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                found = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.busyState.setValue(Boolean.FALSE);
        if (this.boardState.getValue() != this.value || this.resultState.getValue() != null) {
            return Unit.INSTANCE;
        }
        settle((Explanation[]) found, this.value, true, this.controller, this.training, this.technique, this.passed, this.resultState,
                this.feedbackState, this.hintState, this.previousBoard, this.streak, this.hintBoardJson, this.onPassed);
        return Unit.INSTANCE;
    }
}
