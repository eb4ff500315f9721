package unnamed;

import java.util.List;

/**
 * TrainingScreensKt.FinalBoardContent's screen body: the final board drawn by its puzzle with the shown hint's
 * cells glowing (HintLocals.local, as the game screen provides its hint highlight), each move recorded through
 * FinalBoardPushAction (step count, history, solve count; the solve chime through the board listener when a move
 * solves it; a move clears the last check's answer), a status line (the check's answer, the hint's title or the
 * move count), then the actions: Hint (the puzzle's hint for the board), Check (submitFinalBoard),
 * Undo (undoFinalBoard, while there is history) and Start over (the start board, history cleared). The board takes
 * no moves while a check runs or once it is solved. GUESS: the body stands in no file; the texts and the order of
 * the actions are mine, the calls are the screen's own helpers.
 */
public final class FinalBoardBody implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    /** The Start over label: the first commit's "Start over" (ComposeLambda4 kind 22). */
    private static final ComposableBlock START_OVER = ComposableLambdas.instance(-979039514, false, new ComposeLambda4((byte) 22));
    public final BoardController controller;
    public final PuzzleKind puzzle;
    public final MutableState boardState;
    public final CoroutineScope2 scope;
    public final MutableState pendingCheck;
    public final MutableState history;
    public final RefreshAction stepCount;
    public final RefreshAction resetCount;
    public final RefreshAction solveCount;
    public final Function1 boardListener;
    public final long color;
    public final BoardTheme theme;
    public final ItemState startBoard;
    public final MutableState lastResult;

    public FinalBoardBody(BoardController controller, PuzzleKind puzzle, MutableState boardState, CoroutineScope2 scope,
            MutableState pendingCheck, MutableState history, RefreshAction stepCount, RefreshAction resetCount,
            RefreshAction solveCount, Function1 boardListener, long color, BoardTheme theme, ItemState startBoard,
            MutableState lastResult) {
        this.controller = controller;
        this.puzzle = puzzle;
        this.boardState = boardState;
        this.scope = scope;
        this.pendingCheck = pendingCheck;
        this.history = history;
        this.stepCount = stepCount;
        this.resetCount = resetCount;
        this.solveCount = solveCount;
        this.boardListener = boardListener;
        this.color = color;
        this.theme = theme;
        this.startBoard = startBoard;
        this.lastResult = lastResult;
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
        final boolean solved = board.isSolved();
        final boolean checking = Boolean.TRUE.equals(pendingCheck.getValue());
        final boolean playing = !solved && !checking;
        final FinalBoardPushAction push = new FinalBoardPushAction(stepCount, boardState, solveCount, history);
        final Function1 listener = this.boardListener;
        final Function1 onMove = new Function1() {
            @Override
            public Object invoke(Object next) {
                pendingCheck.setValue(Boolean.FALSE);
                push.invoke(next);
                if (listener != null && ((ItemState) next).isSolved()) {
                    listener.invoke(ChimeConstants.startOffset(ChimeCue.WIN, 0));
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        final PuzzleKind game = this.puzzle;
        // The board in a box of bounded height, as ExamBoardBody hosts it (the screen's column scrolls).
        Draw.box(ModifierOps.heightIn(EmptyModifier.INSTANCE, 0.0F, 480.0F), null, ListUtils2.composableLambda(-1460372262,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, box, boxFlags) -> {
                    LocalProviders.provide(HintLocals.local.provides(controller.highlight()), ComposableLambdas.wrap(-1880617309,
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
        String status;
        if (solved) {
            status = "Solved in " + stepCount.getInt() + " moves";
        } else if (checking) {
            status = "Checking...";
        } else if (pendingCheck.getValue() == null) {
            status = "No mistakes so far";
        } else {
            Explanation hint = controller.currentHint();
            status = hint != null ? hint.title : stepCount.getInt() + " moves";
        }
        Style style = ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyMedium;
        TextComposables.Text(status, null, solved ? color : theme.muted, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composer, 0, 0, 131066);
        Saveables.Spacer(composer, Size2.height(EmptyModifier.INSTANCE, 8.0F));
        final BoardController hints = this.controller;
        if (playing) {
            ActionButtons.textButton("Hint", new Func0() {
                @Override
                public Object invoke() {
                    hints.start();
                    hints.show(game.findHint((ItemState) boardState.getValue()));
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
            ActionButtons.textButton("Check", new Func0() {
                @Override
                public Object invoke() {
                    TrainingScreensKt.submitFinalBoard(scope, boardState, hints, game, history, stepCount, solveCount, pendingCheck);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
        }
        if (!checking && !((List) history.getValue()).isEmpty()) {
            ActionButtons.textButton("Undo", new Func0() {
                @Override
                public Object invoke() {
                    TrainingScreensKt.undoFinalBoard(hints, game, boardState, history, resetCount);
                    return kotlin.Unit.INSTANCE;
                }
            }, composer, 0);
            Buttons.textButton(new Func0() {
                @Override
                public Object invoke() {
                    hints.clear();
                    boardState.setValue(startBoard);
                    history.setValue(java.util.Collections.emptyList());
                    lastResult.setValue(null);
                    return kotlin.Unit.INSTANCE;
                }
            }, null, true, null, null, null, null, START_OVER, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
