package unnamed;

import java.util.Iterator;

/**
 * Who's Who mistake checks over one group's column range. Kind 9 (the "none of these lines is the right one" mistake,
 * WhosWhoPuzzle): the check is met once the pill keeps no link into the range other than its right one.
 */
public final class RangeAction implements SuspendFunction1 {
    public final NumberProgression range;
    public final int cell;
    public final WhosWhoState data;
    public final byte kind;

    public RangeAction(NumberProgression range, int cell, WhosWhoState data, byte kind) {
        this.range = range;
        this.cell = cell;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Grid3 board = (Grid3) value;
        int row = BoardSolver.positionOf(data, cell);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int other = ((Number) iterator.next()).intValue();
            if (board.hasLink(cell, other) && BoardSolver.positionOf(data, other) != row) {
                return false;
            }
        }
        return true;
    }
}
