package unnamed;

import java.util.List;

/**
 * A board animation's group selector (group index -> whether the group plays), by kind.
 * 13: the mines board's bursts (MinesGame.Content, its "explosion" callback): groups are the
 * squares around each cell (CellAnimations.adjacency: the cell first, then its neighbours), and
 * group i plays once a mine shows on its centre square, so a lost board bursts out from each mine.
 */
public final class MappingEntry implements Callback1 {
    public final byte kind;
    public final List groups;
    public final Object board;

    public MappingEntry(List groups, Object board, byte kind) {
        this.kind = kind;
        this.groups = groups;
        this.board = board;
    }

    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 13: {
                int[] cells = (int[]) this.groups.get(((Number) index).intValue());
                return ((MinesBoard) this.board).shownMines.contains(cells[0]);
            }
            default:
                throw new IllegalStateException("MappingEntry: no selector of kind " + this.kind);
        }
    }
}
