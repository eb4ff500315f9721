package unnamed;

/** Turns a tally hint into the hint the puzzle screen shows (the same form the tally's own hint step gives). */
public final class GridHintFormatter {
    public static final GridHintFormatter INSTANCE = new GridHintFormatter();

    public static HintResult format(TallyState puzzle, Hint3 hint) {
        return TallyPuzzle.wrapState(puzzle, hint);
    }
}
