package unnamed;

/**
 * The hint shown on a game board. The screen starts it when the player asks for a hint, sets the
 * explanation the game found, reads it back (currentHint, highlight) and clears it after a move,
 * an undo or a reset. Both values are snapshot states, so the board recomposes when they change.
 */
public class BoardController {
    private final MutableValue hint;
    private final MutableValue started;

    public BoardController(Explanation hint) {
        this.hint = MutableStates.mutableStateOf(hint);
        this.started = MutableStates.mutableStateOf(Boolean.valueOf(hint != null));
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
        this.hint.setValue(explanation);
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

    /** The cells of the shown explanation (primary, then secondary, then tertiary), or none. */
    public final BoardHighlight highlight() {
        Explanation explanation = currentHint();
        if (explanation == null) {
            return BoardHighlight.EMPTY;
        }
        java.util.LinkedHashSet cells = new java.util.LinkedHashSet(explanation.primaryCells);
        cells.addAll(explanation.secondaryCells);
        cells.addAll(explanation.tertiaryCells);
        return new BoardHighlight(null, cells, false, 5);
    }

    /** A move was made: the shown explanation no longer applies (the hint stays open). */
    public final void update() {
        this.hint.setValue(null);
    }

    public final void refresh() {
        update();
    }

    /** Closes the hint. */
    public final void clear() {
        this.hint.setValue(null);
        this.started.setValue(Boolean.FALSE);
    }
}
