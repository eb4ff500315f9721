package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * The Who's Who "none of these lines is the right one" mistake fix (WhosWhoPuzzle, kind 1): takes
 * away the pill's marks to every cell of linked on the board (Grid3), as MistakeFix kind 4 does for
 * one pair.
 */
public final class LinkListAction implements SuspendFunction1 {
    public final List linked;
    public final int cell;
    public final byte kind;

    public LinkListAction(List linked, int cell, byte kind) {
        this.linked = linked;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Grid3 board = (Grid3) value;
        Iterator iterator = this.linked.iterator();
        while (iterator.hasNext()) {
            board = board.withMark(this.cell, ((Number) iterator.next()).intValue(), '.');
        }
        return board;
    }
}
