package unnamed;

/**
 * The how-to-play page body (HowToPlayScreen): the tutorial step's board drawn by its game, the step's highlight
 * provided to it through HintLocals.local (as the game screen provides the hint's), moves passed to onBoardChange.
 * The highlight follows the board through step.highlightFor where the step has one (the step's own highlight
 * where it gives none), as StepsPanel picks it; nothing glows with highlighting off or once the step is done, and
 * the board takes no moves then. GUESS: the body stands in no file; selectionState and onComplete are kept with the
 * captures (the screen's move handler checks the step).
 */
public final class PagesContent implements kotlin.jvm.functions.Function2 {
    public final GameType game;
    public final TutorialStep step;
    public final MutableValue boardState;
    public final Lambda1 onBoardChange;
    public final CompletionStatus status;
    public final MutableValue selectionState;
    public final Lambda0 onComplete;
    public final boolean highlightEnabled;

    public PagesContent(GameType game, TutorialStep step, MutableValue boardState, Lambda1 onBoardChange, CompletionStatus status,
            MutableValue selectionState, Lambda0 onComplete, boolean highlightEnabled) {
        this.game = game;
        this.step = step;
        this.boardState = boardState;
        this.onBoardChange = onBoardChange;
        this.status = status;
        this.selectionState = selectionState;
        this.onComplete = onComplete;
        this.highlightEnabled = highlightEnabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final ItemState board = (ItemState) boardState.getValue();
            final boolean playing = status != CompletionStatus.DONE;
            BoardHighlight highlight = BoardHighlight.EMPTY;
            if (highlightEnabled && playing) {
                if (step.highlightFor != null) {
                    highlight = (BoardHighlight) step.highlightFor.invoke(board);
                }
                if (highlight == null || highlight == BoardHighlight.EMPTY) {
                    highlight = step.highlight != null ? step.highlight : BoardHighlight.EMPTY;
                }
            }
            final Lambda1 change = onBoardChange;
            final Function1 onMove = new Function1() {
                @Override
                public Object invoke(Object next) {
                    return change.invoke(next);
                }
            };
            LocalProviders.provide(HintLocals.local.provides(highlight), ComposableLambdas.wrap(-1376925061,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                        Composer inner = (Composer) c;
                        if (inner.shouldExecute(((Number) f).intValue() & 1, (((Number) f).intValue() & 3) != 2)) {
                            game.Content(board, onMove, playing, inner, 0);
                        } else {
                            inner.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
