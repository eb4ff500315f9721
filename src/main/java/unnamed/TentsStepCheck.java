package unnamed;

/**
 * A Tents tutorial step's check (PuzzleSource kind 20, the step's onTap, which TutorialStep wraps in GestureMapper
 * kind 6): true when the board's marks are those of the board the step leads to. kind tells the steps apart (0 corner
 * grass, 1 sweep).
 */
public final class TentsStepCheck implements qn0 {
    public final TentsState target;
    public final byte kind;

    public TentsStepCheck(TentsState target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        return p1 instanceof TentsState && ((TentsState) p1).cells.equals(target.cells);
    }
}
