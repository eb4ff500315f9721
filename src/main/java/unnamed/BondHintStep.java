package unnamed;

import java.util.ArrayList;

/**
 * The atoms (bonds) hint catalog's step functions (HintRules' DelayedStep), by kind: 22 the board
 * after its next technique hint is applied (null when the next hint is a mistake, the fallback or
 * none), 23 the board's bond counts pair by pair.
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
            return hint.nextState.test(board);
        }
        return new ArrayList(board.counts);
    }
}
