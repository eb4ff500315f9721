package unnamed;

import java.util.Set;

/**
 * The chess board's hint target (MateBoardContent's board modifier, as SwitchLambda2 kind 5 for the cipher): from the
 * board's size and the shown highlight, the rectangle around the highlighted squares (names such as "a1"), seen from
 * the side to move; null when no square is highlighted.
 */
public final class pn implements un0 {
    public final boolean whiteToMove;

    public pn(boolean whiteToMove) {
        this.whiteToMove = whiteToMove;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        PackedSize size = (PackedSize) p1;
        BoardHighlight highlight = (BoardHighlight) p2;
        float square = (int) (size.packedValue >> 32) / 8.0f;
        Rect2 result = null;
        for (int index = 0; index < 64; index++) {
            String name = ChessRules.squareName(index);
            if (!contains(highlight.strong, name) && !contains(highlight.soft, name)) {
                continue;
            }
            float[] at = qn.origin(index, this.whiteToMove, square);
            Rect2 cell = new Rect2(at[0], at[1], at[0] + square, at[1] + square);
            result = result == null ? cell : new Rect2(Math.min(result.left, cell.left), Math.min(result.top, cell.top),
                    Math.max(result.right, cell.right), Math.max(result.bottom, cell.bottom));
        }
        return result;
    }

    private static boolean contains(Set set, String name) {
        return set != null && set.contains(name);
    }
}
