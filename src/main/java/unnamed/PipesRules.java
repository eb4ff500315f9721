package unnamed;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Pipes board rules. A tile is a 4-bit mask of its openings: 1 up, 2 right, 4 down, 8 left; a tap turns it a
 * quarter clockwise. An opening must meet the neighbour's opening on the shared side, and water spreads from the
 * source tile through joined openings.
 */
public final class PipesRules {
    public static final PipesRules INSTANCE = new PipesRules();
    private static final int[] DX = {0, 1, 0, -1};
    private static final int[] DY = {-1, 0, 1, 0};

    private PipesRules() {
    }

    /** The tile turned a quarter clockwise: up becomes right, right down, down left, left up. */
    public static int rotated(int mask) {
        return ((mask << 1) | (mask >>> 3)) & 15;
    }

    private static int maskAt(PipesState state, int cell) {
        return ((Number) state.cells.get(cell)).intValue();
    }

    /** The neighbour through side dir (0 up, 1 right, 2 down, 3 left), or -1 past the edge. */
    private static int neighbour(PipesState state, int cell, int dir) {
        int x = cell % state.width + DX[dir];
        int y = cell / state.width + DY[dir];
        return x < 0 || y < 0 || x >= state.width || y >= state.height ? -1 : y * state.width + x;
    }

    /** Every opening of the tile meets an opening of the tile beside it (none points off the board). */
    public static boolean isCellLinked(PipesState state, int cell) {
        int mask = maskAt(state, cell);
        for (int dir = 0; dir < 4; dir++) {
            if ((mask & (1 << dir)) == 0) {
                continue;
            }
            int other = neighbour(state, cell, dir);
            if (other < 0 || (maskAt(state, other) & (1 << ((dir + 2) % 4))) == 0) {
                return false;
            }
        }
        return true;
    }

    /** The tiles the water reaches from the source, in the order it reaches them. */
    public static Set linkedCells(PipesState state) {
        LinkedHashSet reached = new LinkedHashSet();
        List cells = state.cells;
        if (state.source < 0 || state.source >= cells.size()) {
            return reached;
        }
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(state.source);
        reached.add(state.source);
        while (!queue.isEmpty()) {
            int cell = queue.poll();
            int mask = maskAt(state, cell);
            for (int dir = 0; dir < 4; dir++) {
                if ((mask & (1 << dir)) == 0) {
                    continue;
                }
                int other = neighbour(state, cell, dir);
                if (other >= 0 && (maskAt(state, other) & (1 << ((dir + 2) % 4))) != 0 && reached.add(other)) {
                    queue.add(other);
                }
            }
        }
        return reached;
    }
}
