/*
 * Maps an item state to a BoardHighlight naming integer values to include and exclude, using the
 * holder to find where the state matches. The kind byte picks one of three rule sets, and the
 * stored index is folded into the chosen sets. Whenever a highlight has an excluded set it gets
 * flag false and code 4; highlights without one get code 2 or 6. Each call builds a new highlight
 * and keeps no state between calls.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SlotRuleMapper implements Function1 {
    /**
     * Kinds 0 and 1 have their own rules; any other value uses the default rules.
     */
    public final byte kind;
    public final BoundsHolder holder;
    public final int index;

    public SlotRuleMapper(BoundsHolder boundsHolder, int i, byte b) {
        this.kind = b;
        this.holder = boundsHolder;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        int index = this.index;
        BoundsHolder holder = this.holder;
        ItemState state = (ItemState) obj;
        switch (kind) {
            case 0: {
                Integer one = 1;
                Integer zero = 0;
                state.getClass();
                BoardHighlight highlight;
                // Any negative result counts as no match: it includes 0 and excludes 1 and index,
                // so index 3 gives included {0} and excluded {1, 3}. A match includes index and
                // excludes 0 and 1.
                if (holder.indexOfMatch(state) < 0) {
                    Object companion = BoardHighlight.COMPANION;
                    Set included = SharedUtils.singletonSet(zero);
                    List empty = CommonLists.EMPTY;
                    Set excluded = ArrayUtils.toSet(new Integer[]{one, index});
                    highlight = new BoardHighlight(included, excluded, false, 4);
                } else {
                    Object companion = BoardHighlight.COMPANION;
                    List empty = CommonLists.EMPTY;
                    Set included = SharedUtils.singletonSet(index);
                    Set excluded = ArrayUtils.toSet(new Integer[]{zero, one});
                    highlight = new BoardHighlight(included, excluded, false, 4);
                }
                return highlight;
            }
            case 1: {
                Integer four = 4;
                Integer five = 5;
                state.getClass();
                BoardHighlight highlight;
                // Only a match at position 1 includes index + 5 together with 4 and 5; for
                // example, index 2 gives {7, 4, 5}. Any other result includes just index + 5 and
                // excludes 4 and 5.
                if (holder.indexOfMatch(state) == 1) {
                    Object companion = BoardHighlight.COMPANION;
                    List empty = CommonLists.EMPTY;
                    Set included = ArrayUtils.toSet(new Integer[]{index + 5, four, five});
                    highlight = new BoardHighlight(included, null, true, 2);
                } else {
                    Object companion = BoardHighlight.COMPANION;
                    List empty = CommonLists.EMPTY;
                    Set included = SharedUtils.singletonSet(index + 5);
                    Set excluded = ArrayUtils.toSet(new Integer[]{four, five});
                    highlight = new BoardHighlight(included, excluded, false, 4);
                }
                return highlight;
            }
            default: {
                state.getClass();
                // Unlike kind 0, only -1 counts as no match here: it includes index with code 6. A
                // result of 0 includes a fixed value and excludes index. Every other result,
                // including negatives other than -1, includes index with flag true and code 2.
                int match = holder.indexOfMatch(state);
                BoardHighlight highlight;
                if (match != -1) {
                    if (match != 0) {
                        Object companion = BoardHighlight.COMPANION;
                        Set included = SharedUtils.singletonSet(index);
                        highlight = new BoardHighlight(included, null, true, 2);
                    } else {
                        Object companion = BoardHighlight.COMPANION;
                        YearInfo year = YearDefaults.INSTANCE;
                        Set included = SharedUtils.singletonSet(2025);
                        Set excluded = SharedUtils.singletonSet(index);
                        highlight = new BoardHighlight(included, excluded, false, 4);
                    }
                } else {
                    Object companion = BoardHighlight.COMPANION;
                    Set included = SharedUtils.singletonSet(index);
                    highlight = new BoardHighlight(included, null, false, 6);
                }
                return highlight;
            }
        }
    }
}
