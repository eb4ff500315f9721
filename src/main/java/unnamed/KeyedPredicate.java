/*
 * Predicates and a highlight builder over puzzle groups, with mask$0 choosing the behavior. Mode 0
 * checks that a group index is full and uniform. Mode 1 builds a BoardHighlight, and the default
 * mode tests a state for group equality with needle$0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class KeyedPredicate implements qn0 {
    public final byte mask$0;
    public final PuzzleSubstate25 needle$0;

    public KeyedPredicate(PuzzleSubstate25 ij, byte b) {
        this.mask$0 = b;
        this.needle$0 = ij;
    }

    @Override
    public final Object i(Object obj) {
        int i = 0;
        switch (this.mask$0) {
            case 0:
                // Mode 0: obj is a group index. For example, with groupSize 3, the group [2,2,2]
                // yields true, while [2,2] or [2,5,2] yield false.
                int intValue = (Integer) obj;
                PuzzleSubstate25 ij = this.needle$0;
                List k = (List) ij.groups.get(intValue);
                int i2 = ij.groupSize;
                k.getClass();
                // A size mismatch gives false. When groupSize is 0, an empty group passes.
                if (k.size() == i2) {
                    // Every entry of the group has to carry the same value as the first one
                    if (!k.isEmpty()) {
                        Iterator iterator = k.iterator();
                        while (iterator.hasNext()) {
                            if (((Number) iterator.next()).intValue() != ((Number) k.get(0)).intValue()) {
                                return Boolean.FALSE;
                            }
                        }
                    }
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            case 1:
                PuzzleState l = (PuzzleState) obj;
                l.getClass();
                PuzzleSubstate25 ij2 = l instanceof PuzzleSubstate25 ? (PuzzleSubstate25) l : null;
                // Non-PuzzleSubstate25 states compare as null groups and get the {2,4} set, while
                // states with matching groups get {1,2}.
                return new BoardHighlight(ListUtils2.areEqual(ij2 != null ? ij2.groups : null, this.needle$0.groups) ? ArrayUtils.setOf(new Integer[]{1, 2}) : ArrayUtils.setOf(new Integer[]{2, 4}), null, false, 6);
            default:
                PuzzleState l2 = (PuzzleState) obj;
                l2.getClass();
                // Only a PuzzleSubstate25 whose groups equal needle$0's groups passes.
                if ((l2 instanceof PuzzleSubstate25) && ListUtils2.areEqual(((PuzzleSubstate25) l2).groups, this.needle$0.groups)) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
        }
    }
}
