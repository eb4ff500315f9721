package unnamed;

/** The mate search's "no mate within the depth" outcome (ChessRules.solveMate; the chess hint when none is left). */
public final class HintNone {
    public static final HintNone INSTANCE = new HintNone();

    private HintNone() {
    }

    @Override
    public String toString() {
        return "HintNone";
    }
}
