package unnamed;

/**
 * The hint shown on a game board. The screen starts it when the player asks for a hint, sets the
 * explanation the game found, reads it back (currentHint, highlight) and clears it after a move,
 * an undo or a reset. Both values are snapshot states, so the board recomposes when they change.
 */
public class BoardController {
    /** The saveable key the hint composables remember this state under. */
    public static final String KEY = "BoardController";

    private final MutableValue hint;
    private final MutableValue started;
    /** How far the shown hint has been taken: a nudge (the cells), the explanation, the move confirmed. */
    public final MutableValue stageState;
    /** True while the game is searching for a hint. */
    public final MutableValue thinking;
    /** The board last found to match the shown hint (SelectionConfirmer skips its lookup for it). */
    public ItemState lastMatched;

    public BoardController(Explanation hint) {
        this.hint = MutableStates.mutableStateOf(asHintResult(hint));
        this.started = MutableStates.mutableStateOf(Boolean.valueOf(hint != null));
        this.stageState = MutableStates.mutableStateOf(HintStage.NUDGE);
        this.thinking = MutableStates.mutableStateOf(Boolean.FALSE);
    }

    public HintStage getStage() {
        return (HintStage) this.stageState.getValue();
    }

    /** The shown explanation (always held as a HintResult, the hint composables' type), or null. */
    public Explanation getExplanation() {
        return currentHint();
    }

    private static HintResult asHintResult(Explanation explanation) {
        if (explanation == null || explanation instanceof HintResult) {
            return (HintResult) explanation;
        }
        return new HintResult(explanation.kind, explanation.title, explanation.detail, explanation.primaryCells,
                explanation.secondaryCells, explanation.tertiaryCells, explanation.isMistake, explanation.isFallback,
                explanation.nextState, explanation.check);
    }

    /** The player asked for a hint: the hint panel opens. */
    public final void start() {
        this.started.setValue(Boolean.TRUE);
    }

    public final boolean isStarted() {
        return ((Boolean) this.started.getValue()).booleanValue();
    }

    /** Whether a hint is open. */
    public final boolean isActive() {
        return isStarted();
    }

    /** Whether an explanation is shown. */
    public final boolean hasHint() {
        return currentHint() != null;
    }

    /** Shows explanation (null shows none); the hint counts as started. */
    public final void show(Explanation explanation) {
        this.hint.setValue(asHintResult(explanation));
        this.lastMatched = null;
        this.stageState.setValue(HintStage.NUDGE);
        this.thinking.setValue(Boolean.FALSE);
        if (explanation != null) {
            this.started.setValue(Boolean.TRUE);
        }
    }

    public final Explanation currentHint() {
        return (Explanation) this.hint.getValue();
    }

    public final Explanation currentExplanation() {
        return currentHint();
    }

    /** The state holding the shown explanation, for the composition local of the board. */
    public final MutableValue state() {
        return this.hint;
    }

    /**
     * The cells of the shown explanation, or none: its primary cells strong (the boards glow them: the kings and
     * sudoku boards read only these), its secondary and tertiary cells soft, a mistake as a warning.
     */
    public final BoardHighlight highlight() {
        Explanation explanation = currentHint();
        if (explanation == null) {
            return BoardHighlight.EMPTY;
        }
        java.util.LinkedHashSet cells = new java.util.LinkedHashSet(explanation.secondaryCells);
        cells.addAll(explanation.tertiaryCells);
        return new BoardHighlight(explanation.primaryCells, cells, explanation.isMistake);
    }

    /** A move was made: the shown explanation no longer applies (the hint stays open). */
    public final void update() {
        this.hint.setValue(null);
    }

    public final void refresh() {
        update();
    }

    /** The training boards' name for clear (TrainingScreensKt.undoFinalBoard: hints reset on an undo). */
    public final void reset() {
        clear();
    }

    /** Closes the hint. */
    public final void clear() {
        this.hint.setValue(null);
        this.lastMatched = null;
        this.started.setValue(Boolean.FALSE);
        this.stageState.setValue(HintStage.NUDGE);
        this.thinking.setValue(Boolean.FALSE);
    }
}
