package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A board's per-cell animation values (see ListItemAnimState, the state BoardAnimator drives): how far a cell has
 * faded in (alpha), its scale, and its flash; under both the boards' names (alpha/scale/flash) and the state's
 * (alphaAt/scaleAt/glowAt). NONE is a settled board: every cell shown at full size, nothing flashing.
 */
public interface CellAnimations extends Transition2 {
    CellAnimations NONE = new CellAnimations() {
        @Override
        public float alphaAt(int cell) {
            return 1.0f;
        }

        @Override
        public float scaleAt(int cell) {
            return 1.0f;
        }

        @Override
        public float glowAt(int cell) {
            return 0.0f;
        }
    };

    default float alpha(int cell) {
        return alphaAt(cell);
    }

    default float scale(int cell) {
        return scaleAt(cell);
    }

    default float flash(int cell) {
        return glowAt(cell);
    }

    default float flashAt(int cell) {
        return glowAt(cell);
    }

    /** Each cell's group for the board animations: the cell and the (up to eight) cells around it. */
    static List adjacency(int columns, int rows) {
        ArrayList groups = new ArrayList(columns * rows);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                int[] cells = new int[9];
                int n = 0;
                cells[n++] = row * columns + column;
                for (int dr = -1; dr <= 1; dr++) {
                    for (int dc = -1; dc <= 1; dc++) {
                        int r = row + dr;
                        int c = column + dc;
                        if ((dr != 0 || dc != 0) && r >= 0 && c >= 0 && r < rows && c < columns) {
                            cells[n++] = r * columns + c;
                        }
                    }
                }
                groups.add(java.util.Arrays.copyOf(cells, n));
            }
        }
        return groups;
    }

    /** = BoardAnimator.rememberBoardState: the animation state of a board's items and groups (selector: group -> done). */
    static ListItemAnimState rememberAnims(List items, List groups, Object stepSource, Object selector, Composer composer,
            int changed, int flags) {
        return BoardAnimator.rememberBoardState(items, groups, (qn0) stepSource, (qn0) selector, composer, changed, flags);
    }

    /** = rememberAnims. */
    static ListItemAnimState rememberAnimations(List items, List groups, Object stepSource, Object selector,
            Composer composer, int changed, int flags) {
        return BoardAnimator.rememberBoardState(items, groups, (qn0) stepSource, (qn0) selector, composer, changed, flags);
    }
}
