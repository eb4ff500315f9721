package unnamed;

import java.util.List;

/**
 * A trail hint's move on a SnapState: kind 0 gives the board with target as its path (the hint applied), kind 1 tells
 * whether the board's path already starts with target.
 */
public final class TrailHintMove implements qn0 {
    public final List target;
    public final byte kind;

    public TrailHintMove(List target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        SnapState board = (SnapState) p1;
        if (kind == 1) {
            List path = board.path;
            return path.size() >= target.size() && path.subList(0, target.size()).equals(target);
        }
        return SnapState.copy(board, new java.util.ArrayList(target), board.moves + 1, 0);
    }
}
