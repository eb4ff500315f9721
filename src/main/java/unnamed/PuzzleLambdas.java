package unnamed;

/**
 * Small game lambdas by kind. Kind 15 (the pipes help catalogue's store, PuzzleBoard): the difficulty to deal boards
 * at when looking for an example of a hint rule; loops only come up on the larger boards. Kind 12 (the Mosaic fill
 * hints' store, FillSolverHints): every fill technique shows on standard boards (GUESS: no file gives the levels).
 */
public final class PuzzleLambdas implements qn0 {
    public final byte kind;

    public PuzzleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        switch (kind) {
            case 12:
                return Difficulty.STANDARD;
            case 15:
                return "no-loop".equals(p1) ? Difficulty.HARD : Difficulty.STANDARD;
            default:
                throw new IllegalStateException("PuzzleLambdas: no body for kind " + kind);
        }
    }
}
