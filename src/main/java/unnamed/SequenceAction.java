package unnamed;

import java.util.Set;

/**
 * Picks a less-than tutorial step's highlight from how far the board has got through the step's
 * checks (holder.indexOfMatch). Kind 0: the top-left square glows. Kind 1: the square to try (14)
 * glows, as a warning while it holds the clashing 1.
 */
public final class SequenceAction implements qn0 {
    public final BoundsHolder holder;
    public final byte kind;

    public SequenceAction(BoundsHolder holder, byte kind) {
        holder.getClass();
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object i(Object state) {
        state.getClass();
        int match = this.holder.indexOfMatch(state);
        if (this.kind == 0) {
            return new BoardHighlight(SetsJVMKt.setOf(GridStep.CORNER), null, false, 6);
        }
        Set square = SetsJVMKt.setOf(GridStep.TRY_CELL);
        return new BoardHighlight(square, null, match == 1, 2);
    }
}
