package unnamed;

/**
 * The lamps hint catalog's skip test (kind 29, HintTexts' DelayedStep): a board whose next hint is
 * a mistake (a lamp the answer has not) is not judged against the technique step.
 */
public final class CellPainter implements SuspendFunction1 {
    public final byte kind;

    public CellPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Explanation hint = LampsPuzzle.INSTANCE.getHint((PuzzleState) value);
        return hint != null && hint.isMistake;
    }
}
