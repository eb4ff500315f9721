package unnamed;

import java.util.List;

/**
 * A trail hint's move on a SnapState: kind 0 gives the board with target as its path (the hint applied), kind 1 tells
 * whether the board's path already starts with target, kind 2 (a mistake's) whether the path is taken back to target
 * or before it (the wrong square gone).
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
        List path = board.path;
        if (kind == 1) {
            return path.size() >= target.size() && path.subList(0, target.size()).equals(target);
        }
        if (kind == 2) {
            return path.size() <= target.size() && target.subList(0, path.size()).equals(path);
        }
        return SnapState.copy(board, new java.util.ArrayList(target), board.moves + 1, 0);
    }
}
