package unnamed;

import java.util.ArrayList;

/**
 * The atoms (bonds) hint catalog's step functions (HintRules' DelayedStep), by kind: 22 the board's
 * next technique hint (null when the next hint is a mistake, the fallback or none; as the other
 * catalogues' hint steps give their Explanation: Solution.fromCandidate, RushHourSolver.solve),
 * 23 the board's bond counts pair by pair.
 */
public final class BondHintStep implements SuspendFunction1 {
    public final byte kind;

    public BondHintStep(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AtomsState board = (AtomsState) value;
        if (kind == 22) {
            Explanation hint = PairRules.INSTANCE.getHint(board);
            if (hint == null || hint.isMistake || hint.isFallback) {
                return null;
            }
            return hint;
        }
        return new ArrayList(board.counts);
    }
}
