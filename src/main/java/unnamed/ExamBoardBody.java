package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * TrainingScreensKt.TechniqueExamScreen's screen body: while the round loads, "Loading..."; then the round's board
 * drawn by its puzzle, each move judged through submitExamBoard (no moves while one is judged or once the round is
 * decided), the cells of the shown hint glowing (after a wrong answer, the round's deduction the CheckResult keeps;
 * otherwise the hint controller's), a feedback line, and the actions: while the round is open Hint (the puzzle's
 * hint for the board) and Check (checkExamBoard); once it is decided Next board (the round counter moves on, which
 * loads a new round). GUESS: the body stands in no file; the texts are mine, the calls are the screen's own helpers.
 */
public final class ExamBoardBody implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final ExamRound round;
    public final BoardController controller;
    public final PuzzleKind puzzle;
    public final MutableState boardState;
    public final CoroutineScope2 scope;
    public final MutableState busyState;
    public final MutableState resultState;
    public final PuzzleBoard training;
    public final MutableState hintState;
    public final MutableState previousBoard;
    public final MutableState feedbackState;
    public final RefreshAction streak;
    public final Func0 onExit;
    public final Set passed;
    public final String technique;
    public final MutableState hintJson;
    public final LevelSet levelSet;
    public final Function1 onPassed;
    public final BoardTheme theme;
    public final long color;
    public final RefreshAction rounds;
    public final PraiseOverlay overlay;

    public ExamBoardBody(ExamRound round, BoardController controller, PuzzleKind puzzle, MutableState boardState, CoroutineScope2 scope,
            MutableState busyState, MutableState resultState, PuzzleBoard training, MutableState hintState, MutableState previousBoard,
            MutableState feedbackState, RefreshAction streak, Func0 onExit, Set passed, String technique, MutableState hintJson,
            LevelSet levelSet, Function1 onPassed, BoardTheme theme, long color, RefreshAction rounds, PraiseOverlay overlay) {
        this.round = round;
        this.controller = controller;
        this.puzzle = puzzle;
        this.boardState = boardState;
        this.scope = scope;
        this.busyState = busyState;
        this.resultState = resultState;
        this.training = training;
        this.hintState = hintState;
        this.previousBoard = previousBoard;
        this.feedbackState = feedbackState;
        this.streak = streak;
        this.onExit = onExit;
        this.passed = passed;
        this.technique = technique;
        this.hintJson = hintJson;
        this.levelSet = levelSet;
        this.onPassed = onPassed;
        this.theme = theme;
        this.color = color;
        this.rounds = rounds;
        this.overlay = overlay;
    }

    /** The cells of an explanation (primary, secondary, tertiary), as BoardController.highlight gives them. */
    static BoardHighlight highlightOf(Explanation explanation) {
        if (explanation == null) {
            return BoardHighlight.EMPTY;
        }
        Set cells = new LinkedHashSet(explanation.primaryCells);
        cells.addAll(explanation.secondaryCells);
        cells.addAll(explanation.tertiaryCells);
        return new BoardHighlight(null, cells, false, 5);
    }

    private void line(String text, long textColor, Composer composer) {
        Style style = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
        TextComposables.Text(text, null, textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
    }

    /** ActionComposables.Screen (ScreenScaffold) calls its content with (composer, changed): no scope. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return invoke(null, composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final ItemState board = (ItemState) boardState.getValue();
        if (round == null || board == null) {
            line("Loading...", theme.muted, composer);
            return kotlin.Unit.INSTANCE;
        }
        CheckResult result = (CheckResult) resultState.getValue();
        boolean busy = Boolean.TRUE.equals(busyState.getValue());
        final boolean playing = result == null && !busy;
        Explanation shown = result != null && result.shown != null ? result.shown : (Explanation) hintState.getValue();
        BoardHighlight highlight = shown != null ? highlightOf(shown) : controller.highlight();
        final Function1 onMove = new Function1() {
            @Override
            public Object invoke(Object next) {
                TrainingScreensKt.submitExamBoard(round, scope, boardState, resultState, training, controller, busyState, feedbackState,
                        onExit, passed, technique, levelSet, onPassed, hintState, previousBoard, streak, hintJson, (ItemState) next, overlay);
                return kotlin.Unit.INSTANCE;
            }
        };
        final PuzzleKind game = this.puzzle;
        // The board in a box of bounded height: the screen's column scrolls, and a board that fills the space it is
        // given (Mines) gets none without a bound. GUESS: 480 dp at most (the Pipes exam board, the tallest, fits).
        Draw.box(ModifierOps.heightIn(EmptyModifier.INSTANCE, 0.0F, 480.0F), null, ListUtils2.composableLambda(-1460372261,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, box, boxFlags) -> {
                    LocalProviders.provide(HintLocals.local.provides(highlight), ComposableLambdas.wrap(1509331271,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    Composer inner = (Composer) c;
                    if (inner.shouldExecute(((Number) f).intValue() & 1, (((Number) f).intValue() & 3) != 2)) {
                        game.Content(board, onMove, playing, inner, 0);
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }, (Composer) box), (Composer) box, 48);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 2);
        Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 12.0F));
        String feedback = result != null && result.title != null ? result.title : (String) feedbackState.getValue();
        if (busy) {
            feedback = "Checking...";
        } else if (feedback == null) {
            Explanation hint = controller.currentHint();
            feedback = hint != null ? hint.title : "Find the move: " + training.techniqueTitle(technique);
        }
        line(feedback, result != null && result.correct ? color : theme.muted, composer);
        if (shown != null && shown.detail != null) {
            line(shown.detail, theme.muted, composer);
        }
        Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 8.0F));
        if (result != null) {
            ActionButtons.textButton("Next board", new Func0() {
                @Override
                public Object invoke() {
                    controller.clear();
                    rounds.setInt(rounds.getInt() + 1);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        } else if (playing) {
            ActionButtons.textButton("Hint", new Func0() {
                @Override
                public Object invoke() {
                    controller.start();
                    controller.show(game.findHint((ItemState) boardState.getValue()));
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
            ActionButtons.textButton("Check", new Func0() {
                @Override
                public Object invoke() {
                    TrainingScreensKt.checkExamBoard(scope, boardState, controller, game, resultState, round, busyState, training,
                            feedbackState, hintState, onExit, passed, technique, levelSet, onPassed, previousBoard, streak, hintJson, overlay);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
