package unnamed;

import java.util.List;

/**
 * An atoms tutorial check: the board's bond counts, one per pair of atoms in the puzzle's pair
 * order, are exactly the given ones (the clearing step's last check is the first commit's
 * ActionSwitch kind 21).
 */
public final class BondsCheck implements StepRule {
    public final int[] counts;
    public final byte kind;

    public BondsCheck(int[] counts, byte kind) {
        counts.getClass();
        this.counts = counts;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        if (!(state instanceof AtomsState)) {
            return false;
        }
        List actual = ((AtomsState) state).counts;
        if (actual == null || actual.size() != this.counts.length) {
            return false;
        }
        for (int i = 0; i < this.counts.length; i++) {
            Object count = actual.get(i);
            if ((count != null ? ((Number) count).intValue() : 0) != this.counts[i]) {
                return false;
            }
        }
        return true;
    }
}
